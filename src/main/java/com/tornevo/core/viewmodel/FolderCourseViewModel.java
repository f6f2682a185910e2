package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TelegramShareResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.FeaturedFolderView;
import app.callback.FolderCourseView;
import app.callback.FolderFreeCoursesView;
import app.callback.TelegramShareView;

/**
 * Folder courses. The selected course (SELECTED_FOLDER_COURSE) and the lists fetched are kept in
 * the app preferences for the screens opened next.
 */
public class FolderCourseViewModel extends CustomViewModel {

    public static final String KEY_SELECTED_FOLDER_COURSE = "SELECTED_FOLDER_COURSE";
    public static final String KEY_FOLDER_COURSES = "FOLDER_COURSES";
    public static final String KEY_FEATURED_FOLDER_COURSES = "FEATURED_FOLDER_COURSES";

    private static final Type LIST_TYPE = new TypeToken<ArrayList<CourseModel>>() { }.getType();

    public FolderCourseViewModel(Application application) {
        super(application);
    }

    public CourseModel getSelectedCourse() {
        return readCached(KEY_SELECTED_FOLDER_COURSE, CourseModel.class);
    }

    public void setSelectedCourse(CourseModel course) {
        writeCached(KEY_SELECTED_FOLDER_COURSE, course);
    }

    /** The folder courses last fetched. */
    public List<CourseModel> getCachedFolderCourses() {
        return readList(KEY_FOLDER_COURSES);
    }

    public List<CourseModel> getFeaturedFolderCourses() {
        return readList(KEY_FEATURED_FOLDER_COURSES);
    }

    public void getFeaturedFolderCourses(FeaturedFolderView listener) {
        request(api.getFeaturedCoursesV2(), listener, response -> {
            List<CourseModel> courses = response.getData() == null ? new ArrayList<>() : response.getData();
            writeCached(KEY_FEATURED_FOLDER_COURSES, courses);
            listener.setFeaturedFolderCourses(courses);
        });
    }

    /** A page of the free folder courses. */
    public void getFolderFreeCourse(int start, FolderFreeCoursesView listener) {
        request(api.getCourseListNewV2(String.valueOf(start), "-1"), listener, response -> {
            List<CourseModel> courses = response.getData() == null ? new ArrayList<>() : response.getData();
            if (start == 0) {
                writeCached(KEY_FOLDER_COURSES, courses);
            }
            List<CourseModel> free = new ArrayList<>();
            for (CourseModel course : courses) {
                if ("0".equals(course.getIsPaid())) {
                    free.add(course);
                }
            }
            listener.setFolderFreeCourses(free);
        });
    }

    /** The full record of one folder course. */
    public void getFolderCourseById(FolderCourseView listener, String courseId) {
        Map<String, String> query = new HashMap<>();
        query.put("id", courseId);
        query.put("userid", loginManager.getUserId());
        request(api.getCourseNewById(query), listener, response -> {
            if (response.getData() != null && !response.getData().isEmpty()) {
                listener.setFolderCourse(response.getData().get(0));
            }
        });
    }

    private List<CourseModel> readList(String key) {
        List<CourseModel> list = readCached(key, LIST_TYPE);
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The Telegram invite link of the course (a folder course when its folder flag is "1"); the
     * share and the response code (200 with the link, 404 while there is none) go to the view.
     */
    public void getTelegramShareLink(TelegramShareView view, CourseModel course) {
        if (!isOnline()) {
            handleError(view, NO_INTERNET);
            return;
        }
        api.getTelegramShareLink(course.getId(), "1".equals(course.getFolderWiseCourse()) ? "10" : "1")
                .enqueue(new retrofit2.Callback<TelegramShareResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<TelegramShareResponse> call, retrofit2.Response<TelegramShareResponse> response) {
                        TelegramShareResponse body = response.body();
                        view.stayOnTheDialog(body == null || body.getData() == null || body.getData().isEmpty()
                                ? null : body.getData().get(0), response.code());
                    }

                    @Override
                    public void onFailure(retrofit2.Call<TelegramShareResponse> call, Throwable t) {
                        handleError(view, 500);
                    }
                });
    }

    /** Where the YouTube Data API is; the "youtube.api.url" property points it elsewhere. */
    public static final String YOUTUBE_API_URL_PROPERTY = "youtube.api.url";

    /**
     * The YouTube channels of the account the access token was issued for (YouTube read-only
     * scope); the channel list goes to the view.
     */
    public void getYoutubeRecords(String accessToken, app.callback.YoutubeSubscriptionView view) {
        String base = System.getProperty(YOUTUBE_API_URL_PROPERTY, "https://www.googleapis.com/youtube/v3/");
        String url = (base.endsWith("/") ? base : base + "/") + "channels?part=snippet&mine=true";
        request(api.getYoutubeChannels(url, "Bearer " + accessToken), view, view::youtubeApidata);
    }

    /**
     * A page of the folder courses under a home filter key (the exam id the courses are listed
     * by); the answer is a course list, not a folder listing.
     */
    private void getFolderFilterCourses(String filterKey, int start, java.util.function.Consumer<List<CourseModel>> onCourses,
                                        app.callback.BaseView listener) {
        request(api.getCourseListNewV2(String.valueOf(start), filterKey == null || filterKey.isEmpty() ? "-1" : filterKey),
                listener, response -> onCourses.accept(listOrEmpty(response.getData())));
    }

    public void getFolderFilterOneCourses(FolderCourseView listener, int start) {
        getFolderFilterCourses(app.config.AppConfig.getFolderCoursesFilterOneKey(), start,
                courses -> listener.setFolderFilterOneCourses(courses, start, false), listener);
    }

    public void getFolderFilterTwoCourses(FolderCourseView listener, int start) {
        getFolderFilterCourses(app.config.AppConfig.getFolderCoursesFilterTwoKey(), start,
                courses -> listener.setFolderFilterTwoCourses(courses, start, false), listener);
    }

    public void getFolderFilterThreeCourses(FolderCourseView listener, int start) {
        getFolderFilterCourses(app.config.AppConfig.getFolderCoursesFilterThreeKey(), start,
                courses -> listener.setFolderFilterThreeCourses(courses, start, false), listener);
    }

    public void getFolderFilterFourCourses(FolderCourseView listener, int start) {
        getFolderFilterCourses(app.config.AppConfig.getFolderCoursesFilterFourKey(), start,
                courses -> listener.setFolderFilterFourCourses(courses, start, false), listener);
    }

    /**
     * A page of the records of one folder of a course ("-1" asks for its top folder); a search
     * text, when given, narrows them. The records and the folder id go to the view.
     */
    public void getFolderCoursesContentsV2(app.callback.CourseContentsView listener, int start, String courseId,
                                           String folderId, String search) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", courseId);
        query.put("parent_id", folderId);
        query.put("start", String.valueOf(start));
        query.put("userid", loginManager.getUserId());
        if (search != null && !search.isEmpty()) {
            query.put("search", search);
        }
        request(api.getFolderContentsV3(query), listener,
                response -> listener.setCourseContentsV2(listOrEmpty(response.getData()), folderId));
    }

    /** The sub-courses of a combo folder course. */
    public void getSubFolderCourses(String courseId, app.callback.CourseContentsView listener) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", courseId);
        query.put("userid", loginManager.getUserId());
        request(api.getSubFolderCourses(query), listener,
                response -> listener.setSubFolderCourse(listOrEmpty(response.getData())));
    }

    /** Where the folder courses of one home filter (NEW_COURSE_FILTER) are kept. */
    private static String filterCoursesKey(String filter) {
        return "FILTER_COURSES_" + filter;
    }

    /** The folder courses last fetched for the filter. */
    public List<CourseModel> getCacheFilterCourses(String filter) {
        return readList(filterCoursesKey(filter));
    }

    /**
     * A page of the folder courses of the filter the home screen stored (NEW_COURSE_FILTER, all
     * when none); the first page is kept for {@link #getCacheFilterCourses}.
     */
    public void getFolderCoursesContent(FolderCourseView listener, int start) {
        String filter = sharedpreferences.getString("NEW_COURSE_FILTER", "");
        getFolderFilterCourses(filter, start, courses -> {
            if (start == 0) {
                writeCached(filterCoursesKey(filter), courses);
            }
            listener.setFolderCourses(courses, courses.size());
        }, listener);
    }

    /** A page of the folder courses of one exam, from the course at start on. */
    public void getFolderCourses(String examId, int start, FolderFreeCoursesView listener) {
        getFolderFilterCourses(examId, start, listener::setFolderFreeCourses, listener);
    }

    private static final Type COMPLETION_MARKS = new TypeToken<HashMap<String, Integer>>() { }.getType();

    /**
     * The videos of the course the user marked as complete (of a folder course when isFolder);
     * the marks go to the view.
     */
    public void getVideoMarkAsCompletion(app.callback.CompletionView view, CourseModel course, boolean isFolder) {
        request(api.getVideoCompletion(course.getId(), isFolder ? "10" : "1"), view, response -> {
            com.google.gson.JsonElement data = response.getData();
            Map<String, Integer> marks = data != null && data.isJsonObject()
                    ? new com.google.gson.Gson().fromJson(data, COMPLETION_MARKS) : null;
            view.markedAsCompleted(marks == null ? new HashMap<>() : marks);
        });
    }

    /** The folders and courses one folder holds (parent_id); cfId is the folder asked for. */
    public void getFolderLevelCourses(String parentId, app.callback.FolderLevelCoursesView listener) {
        request(api.getFolderCourses(parentId), listener, response -> listener.setFolderLevelCourses(
                parseList(response.getData(), new TypeToken<ArrayList<CourseModel>>() { }.getType()), parentId));
    }
}
