package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.callback.CourseView;
import app.callback.FeaturedNormalView;

/**
 * Courses. The lists fetched are kept in the app preferences, so every screen's instance of this
 * view model reads the same courses, categories and selected course.
 */
public class CourseViewModel extends CustomViewModel {

    public static final String KEY_SELECTED_COURSE = "SELECTED_COURSE";
    public static final String KEY_ALL_COURSES = "ALL_COURSES";
    public static final String KEY_COURSE_CATEGORIES = "COURSE_CATEGORIES";
    public static final String KEY_SUBSCRIPTION_COURSES = "SUBSCRIPTION_COURSES";
    public static final String KEY_FEATURED_COURSES = "FEATURED_COURSES";
    public static final String KEY_MY_COURSES = "MY_COURSES";

    private static final Type COURSE_LIST = new TypeToken<ArrayList<CourseModel>>() { }.getType();
    private static final Type CATEGORY_LIST = new TypeToken<ArrayList<CourseCategoryItem>>() { }.getType();

    public CourseViewModel(Application application) {
        super(application);
    }

    // ---- the selected course ----

    public void setSelectedCourse(CourseModel course) {
        writeCached(KEY_SELECTED_COURSE, course);
    }

    public CourseModel getSelectedCourseModel() {
        return readCached(KEY_SELECTED_COURSE, CourseModel.class);
    }

    /** Hands the selected course to the screen. */
    public void getSelectedCourse(CourseView listener) {
        CourseModel course = getSelectedCourseModel();
        if (course != null) {
            listener.setSelectedCourse(course);
        }
    }

    // ---- all courses and their categories ----

    public List<CourseModel> getAllCourse() {
        return readList(KEY_ALL_COURSES, COURSE_LIST);
    }

    public void fetchAllCourses(CourseView listener) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("userid", loginManager.getUserId());
        request(api.getCourseList(query), listener, response -> {
            List<CourseModel> courses = orEmpty(response.getData());
            writeCached(KEY_ALL_COURSES, courses);
            listener.setCourses(courses);
        });
    }

    /** The courses of one class, which the server files under the exam id of that number. */
    public void fetchAllCoursesByClass(int classNumber, CourseView listener) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getCourseListByExam(classNumber), listener, response -> listener.setCourses(orEmpty(response.getData())));
    }

    /** The course list for a filtered screen; the screen keeps the courses whose category matches its filter. */
    public void fetchFilteredCourses(CourseView listener, String filter) {
        fetchAllCourses(listener);
    }

    /** The courses of a study pass, from the pass's own server at baseUrl. */
    public void fetchStackedCourses(CourseView listener, String baseUrl, String teacherId) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getBharatStudyCourses(baseUrl + "get/courselist", teacherId), listener, response -> listener.setCourses(orEmpty(response.getData())));
    }

    /** The courses of one exam category, from those last fetched. */
    public List<CourseModel> getCategoryCourses(String examCategory) {
        return byCategory(getAllCourse(), examCategory);
    }

    /** Fetches the course categories into the cache the screens read. */
    public void fetchCategories() {
        if (!isOnline()) {
            return;
        }
        request(api.getCourseCategories(), null,
                response -> writeCached(KEY_COURSE_CATEGORIES, orEmpty(response.getData())));
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return readList(KEY_COURSE_CATEGORIES, CATEGORY_LIST);
    }

    // ---- subscription and featured courses ----

    public List<CourseModel> getSubscriptionCourses() {
        return readList(KEY_SUBSCRIPTION_COURSES, COURSE_LIST);
    }

    public void fetchSubscriptionCourses(CourseView listener, boolean isFolderCourse) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getCourseListSubscription(isFolderCourse ? "1" : "0"), listener, response -> {
            List<CourseModel> courses = orEmpty(response.getData());
            writeCached(KEY_SUBSCRIPTION_COURSES, courses);
            listener.setCourseSubs(courses);
        });
    }

    /** The subscription courses of one exam category. */
    public List<CourseModel> getSubcriptionCategoryCourses(String examCategory) {
        return byCategory(getSubscriptionCourses(), examCategory);
    }

    public List<CourseModel> getFeaturedNormalCourses() {
        return readList(KEY_FEATURED_COURSES, COURSE_LIST);
    }

    public void getFeaturedNormalCourses(FeaturedNormalView listener) {
        request(api.getFeaturedCourses("0"), listener, response -> {
            List<CourseModel> courses = orEmpty(response.getData());
            writeCached(KEY_FEATURED_COURSES, courses);
            listener.setFeaturedNormalCourses(courses);
        });
    }

    // ---- the user's courses ----

    public List<CourseModel> getMyCourse() {
        return readList(KEY_MY_COURSES, COURSE_LIST);
    }

    public boolean isMyCoursePresent() {
        return !getMyCourse().isEmpty();
    }

    public void fetchMyCourses(CourseView listener) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getMyCourses(loginManager.getUserId()), listener, response -> {
            List<CourseModel> courses = orEmpty(response.getData());
            writeCached(KEY_MY_COURSES, courses);
            listener.setCourses(courses);
        });
    }

    public void fetchMyCoursesByClass(int classNumber, CourseView listener) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getMyCoursesByExam(loginManager.getUserId(), classNumber), listener, response -> listener.setCourses(orEmpty(response.getData())));
    }

    private <T> List<T> readList(String key, Type type) {
        List<T> list = readCached(key, type);
        return list == null ? new ArrayList<>() : list;
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    private static List<CourseModel> byCategory(List<CourseModel> courses, String examCategory) {
        List<CourseModel> result = new ArrayList<>();
        for (CourseModel course : courses) {
            if (Objects.equals(course.getExamCategory(), examCategory)) {
                result.add(course);
            }
        }
        return result;
    }
}
