package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.callback.BaseView;
import app.callback.CourseOtpView;
import app.callback.CourseView;
import app.callback.FeaturedNormalView;
import app.callback.GoogleDriveCourseView;
import app.callback.GoogleDriveListView;
import app.callback.PaidCourseOtpView;
import app.callback.PaidCoursesView;
import app.callback.SubscriptionView;
import app.config.CourseExpiryScheduler;
import app.config.NotificationScheduler;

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
    public static final String KEY_SELECTED_TEACHER_COURSE = "SELECTED_TEACHER_COURSE";
    public static final String KEY_SELECTED_GD_COURSE = "SELECTED_GD_COURSE";
    public static final String KEY_SELECTED_APP_CATEGORY = "SELECTED_APP_CATEGORY";
    public static final String KEY_TEACHER_PAID_COURSES = "TEACHER_PAID_COURSES";
    public static final String KEY_TEACHER_GD_COURSES = "TEACHER_GD_COURSES";
    public static final String KEY_STACKED_COURSES = "STACKED_COURSES";
    public static final String KEY_GD_CATEGORIES = "ALL_GD_CATEGORIES_LIST";

    private static final Type COURSE_LIST = new TypeToken<ArrayList<CourseModel>>() { }.getType();
    private static final Type CATEGORY_LIST = new TypeToken<ArrayList<CourseCategoryItem>>() { }.getType();
    private static final Type TEACHER_COURSE_LIST = new TypeToken<ArrayList<TeacherPaidCourseModel>>() { }.getType();
    private static final Type GD_COURSE_LIST = new TypeToken<ArrayList<GoogleDriveCourseModel>>() { }.getType();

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

    /** Hands the selected course to its detail screen. */
    public void getSelectedCourse(CourseOtpView listener) {
        CourseModel course = getSelectedCourseModel();
        if (course != null) {
            listener.setView(course);
        }
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        writeCached(KEY_SELECTED_TEACHER_COURSE, course);
    }

    /** Hands the selected teacher's course to its detail screen. */
    public void getSelectedTeacherCourse(PaidCourseOtpView listener) {
        TeacherPaidCourseModel course = readCached(KEY_SELECTED_TEACHER_COURSE, TeacherPaidCourseModel.class);
        if (course != null) {
            listener.setView(course);
        }
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        writeCached(KEY_SELECTED_GD_COURSE, course);
    }

    /** Hands the selected Google Drive course to its detail screen. */
    public void getSelectedGDCourse(GoogleDriveCourseView listener) {
        GoogleDriveCourseModel course = readCached(KEY_SELECTED_GD_COURSE, GoogleDriveCourseModel.class);
        if (course != null) {
            listener.setView(course);
        }
    }

    public void setSelectedAppCategoryModel(AppCategoryDataModel category) {
        writeCached(KEY_SELECTED_APP_CATEGORY, category);
    }

    // ---- a teacher's courses ----

    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        return readList(KEY_TEACHER_PAID_COURSES, TEACHER_COURSE_LIST);
    }

    public void fetchAllCoursesByTeacherId(PaidCoursesView listener, String teacherId) {
        fetchTeacherCourses(listener, api.getPaidCoursesByTeacherId(teacherId));
    }

    /** The courses the server lists under the given endpoint name. */
    public void fetchAllCoursesByParam(PaidCoursesView listener, String param) {
        fetchTeacherCourses(listener, api.getTeacherPaidCourses(param));
    }

    private void fetchTeacherCourses(PaidCoursesView listener, retrofit2.Call<TeacherPaidCourseResponseModel> call) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(call, listener, response -> {
            List<TeacherPaidCourseModel> courses = listOrEmpty(response.getData());
            writeCached(KEY_TEACHER_PAID_COURSES, courses);
            listener.setPaidCourses(courses);
        });
    }

    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        return readList(KEY_TEACHER_GD_COURSES, GD_COURSE_LIST);
    }

    public void fetchAllGDCoursesbyTeacherId(GoogleDriveListView listener, String teacherId) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getGdCoursesByTeacher(teacherId), listener, response -> {
            List<GoogleDriveCourseModel> courses = parseList(response.getData(), GD_COURSE_LIST);
            writeCached(KEY_TEACHER_GD_COURSES, courses);
            listener.stopRefreshing();
            listener.setGoogleDriveCourses(courses);
        });
    }

    // ---- demo requests: a demo is asked for with a phone number, then unlocked with the code sent to it ----

    public void requestDemo(CourseOtpView listener, String itemId, String phone) {
        requestDemo(listener, itemId, phone, listener::openOTPDialog);
    }

    public void requestDemo(GoogleDriveCourseView listener, String itemId, String phone) {
        requestDemo(listener, itemId, phone, listener::openOTPDialog);
    }

    public void requestDemo(PaidCourseOtpView listener, String itemId, String phone) {
        requestDemo(listener, itemId, phone, listener::openOTPDialog);
    }

    private void requestDemo(BaseView listener, String itemId, String phone, Runnable codeSent) {
        request(api.requestDemo(loginManager.getUserId(), itemId, String.valueOf(PurchaseType.Course.getKey()), phone), listener,
                response -> onStatus(listener, response, codeSent));
    }

    public void requestDemoVerification(CourseOtpView listener, String itemId, String code) {
        verifyDemo(listener, itemId, code, listener::hideOTPDialog);
    }

    /** As above; the screen's activity is closed once the demo is unlocked, so the course opens anew. */
    public void requestDemoVerification(CourseOtpView listener, String itemId, String code, Activity activity) {
        verifyDemo(listener, itemId, code, () -> {
            listener.hideOTPDialog();
            activity.finish();
        });
    }

    /** Unlocks the demo of the selected teacher's course with the code sent for it. */
    public void verifyOtp(PaidCourseOtpView listener, String code) {
        TeacherPaidCourseModel course = readCached(KEY_SELECTED_TEACHER_COURSE, TeacherPaidCourseModel.class);
        verifyDemo(listener, course == null ? null : course.getId(), code, listener::hideOTPDialog);
    }

    private void verifyDemo(BaseView listener, String itemId, String code, Runnable unlocked) {
        request(api.requestDemoVerification(loginManager.getUserId(), itemId, String.valueOf(PurchaseType.Course.getKey()), code), listener,
                response -> onStatus(listener, response, unlocked));
    }

    private static void onStatus(BaseView listener, StatusResponseModel response, Runnable onOk) {
        if (response.getStatus() == 200) {
            onOk.run();
        } else {
            listener.setLayoutForNoResult(response.getMessage());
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
            List<CourseModel> courses = listOrEmpty(response.getData());
            writeCached(KEY_ALL_COURSES, courses);
            // The marketing reminders follow the latest courses (bought or free ones drop out),
            // then are scheduled as MARKETING_NOTIFICATIONS allows.
            NotificationScheduler notificationScheduler = new NotificationScheduler(getApplication());
            notificationScheduler.refreshMarketingNotifications(courses);
            notificationScheduler.scheduleMarketingNotifications();
            listener.setCourses(courses);
        });
    }

    /** The courses of one class, which the server files under the exam id of that number. */
    public void fetchAllCoursesByClass(int classNumber, CourseView listener) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getCourseListByExam(classNumber), listener, response -> listener.setCourses(listOrEmpty(response.getData())));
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
        request(api.getBharatStudyCourses(baseUrl + "get/courselist", teacherId), listener, response -> {
            List<CourseModel> courses = listOrEmpty(response.getData());
            writeCached(KEY_STACKED_COURSES, courses);
            listener.setCourses(courses);
        });
    }

    /** The study pass courses of one exam category, from those last fetched. */
    public List<CourseModel> getStudyPassCategoryCourses(String examCategory) {
        return byCategory(readList(KEY_STACKED_COURSES, COURSE_LIST), examCategory);
    }

    /** The courses of the given category, from those last fetched. */
    public List<CourseModel> getFitAppCategoryCourses(CourseCategoryItem category) {
        return getCategoryCourses(category.getExamCategory());
    }

    public void fetchFreeCourseList(CourseView listener) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getFreeCourseList(), listener, response -> listener.setCourses(listOrEmpty(response.getData())));
    }

    /** Fetches the Google Drive course categories into the cache their screen reads, then has it built. */
    public void fetchGDCategories(app.callback.AdapterSetupView listener) {
        if (!isOnline()) {
            return;
        }
        request(api.getGdCourseCategoriesById(), listener, response -> {
            writeCached(KEY_GD_CATEGORIES, listOrEmpty(response.getData()));
            listener.setupAdapter();
        });
    }

    /** Asks for access to a course; a refused request is told to the screen. */
    public void itemAccessRequests(CourseOtpView listener, CourseModel course) {
        ItemAccessRequestModel body = new ItemAccessRequestModel(loginManager.getUserId(), course.getId(), String.valueOf(PurchaseType.Course.getKey()));
        request(api.postItemAccessRequest(body), listener, response -> onStatus(listener, response, () -> { }));
    }

    // ---- purchases ----

    public void cancelSubscription(JsonObject params, SubscriptionView listener) {
        request(api.cancelYoutubeSubscription(params), listener,
                response -> listener.cancelledSubscription(response.getStatus() == 200, response.getMessage()));
    }

    /** Asks for the invoice of a purchase and opens the address the reply gives. */
    public void getInvoice(String purchaseId, SubscriptionView listener) {
        request(api.generateInvoiceUrl(purchaseId), listener, response -> {
            JsonElement data = response.getData();
            if (data != null && data.isJsonObject() && data.getAsJsonObject().has("url")) {
                data = data.getAsJsonObject().get("url");
            }
            if (response.getStatus() == 200 && data != null && data.isJsonPrimitive()) {
                listener.openWebView(data.getAsString());
            } else {
                listener.setLayoutForNoResult(response.getMessage());
            }
        });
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
                response -> writeCached(KEY_COURSE_CATEGORIES, listOrEmpty(response.getData())));
    }

    /** As above, then has the screen build its list from the cache. */
    public void fetchCategories(app.callback.AdapterSetupView listener) {
        request(api.getCourseCategories(), listener, response -> {
            writeCached(KEY_COURSE_CATEGORIES, listOrEmpty(response.getData()));
            listener.setupAdapter();
        });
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
            List<CourseModel> courses = listOrEmpty(response.getData());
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
            List<CourseModel> courses = listOrEmpty(response.getData());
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
            List<CourseModel> courses = listOrEmpty(response.getData());
            writeCached(KEY_MY_COURSES, courses);
            new CourseExpiryScheduler(getApplication()).rescheduleExpiryNotifications(courses);
            listener.setCourses(courses);
        });
    }

    public void fetchMyCoursesByClass(int classNumber, CourseView listener) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getMyCoursesByExam(loginManager.getUserId(), classNumber), listener, response -> listener.setCourses(listOrEmpty(response.getData())));
    }

    private <T> List<T> readList(String key, Type type) {
        return listOrEmpty(readCached(key, type));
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

    // ---- categorized courses, sub-categories, Google Drive courses and instructors ----

    public static final String KEY_CATEGORIZED_COURSES = "ALL_CATEGORIZED_COURSE_LIST";
    public static final String KEY_CURRENT_INSTRUCTOR = "CURRENT_INSTRUCTOR";

    private final androidx.lifecycle.MutableLiveData<com.tornevo.core.model.GoogleDriveCourseListResponse> gdCourses = new androidx.lifecycle.MutableLiveData<>();

    /** Fetches the course categories that hold categories into the cache the screen's adapter reads, then has it built. */
    public void fetchCategorizedCourseList(app.callback.AdapterSetupView listener) {
        request(api.getCourseMultipleCategories(), listener, response -> {
            writeCached(KEY_CATEGORIZED_COURSES, listOrEmpty(response.getData()));
            listener.setupAdapter();
        });
    }

    /** The sub-categories of one course category. */
    public androidx.lifecycle.LiveData<com.tornevo.core.model.CourseSubCategoryResponse> getCategory(String category) {
        androidx.lifecycle.MutableLiveData<com.tornevo.core.model.CourseSubCategoryResponse> data = new androidx.lifecycle.MutableLiveData<>();
        request(api.getCourseSubCategoriesByExam(category), null, data::setValue);
        return data;
    }

    /** The sub-categories of one Google Drive course category. */
    public androidx.lifecycle.LiveData<com.tornevo.core.model.CourseSubCategoryResponse> getGDCategory(String category) {
        androidx.lifecycle.MutableLiveData<com.tornevo.core.model.CourseSubCategoryResponse> data = new androidx.lifecycle.MutableLiveData<>();
        request(api.getSubCategoriesByExam(category), null, data::setValue);
        return data;
    }

    /**
     * The Google Drive course list, fetched once per view model or again when refresh is asked;
     * a failed fetch emits null, so the screen keeps its list and stops refreshing.
     */
    public androidx.lifecycle.LiveData<com.tornevo.core.model.GoogleDriveCourseListResponse> getAllGDCourses(boolean refresh) {
        if (refresh || gdCourses.getValue() == null) {
            api.getGoogleDriveCourseList().enqueue(new retrofit2.Callback<com.tornevo.core.model.GoogleDriveCourseListResponse>() {
                @Override
                public void onResponse(retrofit2.Call<com.tornevo.core.model.GoogleDriveCourseListResponse> call, retrofit2.Response<com.tornevo.core.model.GoogleDriveCourseListResponse> response) {
                    gdCourses.setValue(response.isSuccessful() ? response.body() : null);
                }

                @Override
                public void onFailure(retrofit2.Call<com.tornevo.core.model.GoogleDriveCourseListResponse> call, Throwable t) {
                    gdCourses.setValue(null);
                }
            });
        }
        return gdCourses;
    }

    /** The Google Drive courses of one exam category. */
    public androidx.lifecycle.LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String examCategory) {
        androidx.lifecycle.MutableLiveData<List<GoogleDriveCourseModel>> data = new androidx.lifecycle.MutableLiveData<>();
        request(api.getGoogleDriveCourseList(), null, response -> {
            List<GoogleDriveCourseModel> courses = new ArrayList<>();
            List<GoogleDriveCourseModel> all = parseList(response.getData(), GD_COURSE_LIST);
            for (GoogleDriveCourseModel course : all) {
                if (Objects.equals(course.getExamCategory(), examCategory)) {
                    courses.add(course);
                }
            }
            data.setValue(courses);
        });
        return data;
    }

    /** The courses of one instructor. */
    public void getInstructorCourses(CourseView listener, String teacherId) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getCoursesByTeacherId(teacherId), listener, response -> listener.setCourses(listOrEmpty(response.getData())));
    }

    /** Hands the instructor kept under {@link #KEY_CURRENT_INSTRUCTOR} to the screen; nothing when none is kept. */
    public void getSelectedInstructor(app.callback.InstructorView listener) {
        com.tornevo.core.model.InstructorDataItem instructor = readCached(KEY_CURRENT_INSTRUCTOR, com.tornevo.core.model.InstructorDataItem.class);
        if (instructor != null) {
            listener.setView(instructor);
        }
    }

    /** The course categories of a study pass, from the pass's own server at baseUrl. */
    public void fetchStackedCategories(String baseUrl, app.callback.StudyPassView listener) {
        request(api.getCourseCategoriesByUrl(baseUrl + "get/coursecategories"), listener,
                response -> listener.setStudyPassCategories(listOrEmpty(response.getData())));
    }

    // ---- buying a teacher's or a Google Drive course ----

    /** Starts the payment of a teacher's course, with the add-ons chosen on its payment sheet. */
    public void callPaymentApi(BaseView listener, TeacherPaidCourseModel course, int testPassSelected, int isStudyMaterialSelected, int isBookSelected) {
        startPayment(listener, paymentItem(course.getId(), course.getCourseName(), course.getCourseThumbnail(), course.getPrice(),
                testPassSelected, isStudyMaterialSelected, isBookSelected));
    }

    /** Starts the payment of a Google Drive course, with the add-ons chosen on its payment sheet. */
    public void callPaymentApi(BaseView listener, GoogleDriveCourseModel course, int testPassSelected, int isStudyMaterialSelected, int isBookSelected) {
        startPayment(listener, paymentItem(course.getId(), course.getTitle(), course.getThumbnail(), course.getPrice(),
                testPassSelected, isStudyMaterialSelected, isBookSelected));
    }

    private static com.tornevo.core.model.DialogPaymentModel paymentItem(String id, String title, String image, String price,
                                                                        int testPassSelected, int isStudyMaterialSelected, int isBookSelected) {
        return new com.tornevo.core.model.DialogPaymentModel(id, PurchaseType.Course, title, image, price,
                "", price, "", isStudyMaterialSelected, isBookSelected, null, null,
                "", null, false, null, null, "", null,
                testPassSelected, null, null, "", "", null, null, "0", null);
    }

    /**
     * Keeps the order as the current one, as the payment sheets do, and opens Razorpay's checkout
     * in the screen's activity.
     */
    private void startPayment(BaseView listener, com.tornevo.core.model.DialogPaymentModel item) {
        com.tornevo.core.model.CustomOrderModel order = new com.tornevo.core.model.CustomOrderModel(item, "");
        writeCached(CustomPaymentViewModel.KEY_CURRENT_ORDER_MODEL, order);
        Activity activity = listener instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) listener).getActivity() : null;
        if (activity instanceof BaseView) {
            ((BaseView) activity).razorPayCheckout(activity, order);
        } else {
            listener.razorPayCheckout(activity, order);
        }
    }

    /** Unlocks the demo of a Google Drive course with the code sent for it. */
    public void requestDemoVerification(GoogleDriveCourseView listener, String itemId, String code) {
        verifyDemo(listener, itemId, code, listener::hideOTPDialog);
    }

    /** Starts the payment of a course, with the add-ons chosen on its payment sheet. */
    public void callPaymentApi(BaseView listener, CourseModel course, int testPassSelected, int isStudyMaterialSelected, int isBookSelected) {
        startPayment(listener, paymentItem(course.getId(), course.getCourseName(), course.getCourseThumbnail(),
                com.tornevo.core.utils.AppUtils.getCoursePrice(course), testPassSelected, isStudyMaterialSelected, isBookSelected));
    }
}
