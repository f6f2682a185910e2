package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.DeletedDisabledItemsModel;
import com.tornevo.core.model.LikedCoursesData;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestimonialsDataModel;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.tornevo.core.model.AppCategoryDataModel;

import app.callback.BaseView;
import app.callback.BrokerView;
import app.callback.FeaturedDiscountView;
import app.callback.LikeDislikeView;
import app.callback.OtpVerificationView;
import app.callback.UserCategoriesView;
import app.callback.SliderView2;
import app.callback.SliderView3;
import app.callback.StudyPassView;
import app.callback.TestimonialsView;
import app.config.AppConfig;

/**
 * The home screens: the app configuration, sliders, testimonials, free and broker purchases,
 * leads and the account. Sliders and testimonials fetched are kept in the app preferences.
 */
public class DashboardViewModel extends CustomViewModel {

    public static final String KEY_SLIDER_DATA = "SLIDER_LIST";
    public static final String KEY_TESTIMONIALS = "TESTIMONIALS";
    public static final String KEY_VIDEO_SLIDER = "VIDEO_SLIDER";
    public static final String KEY_APP_CATEGORIES = "APP_CATEGORIES";
    public static final String KEY_STACK_LIST = "STACK_LIST";
    public static final String KEY_DELETED_DISABLED_ITEMS = "DELETED_DISABLED_ITEMS";
    public static final String KEY_USER_LIKED_COURSES = "USER_LIKED_COURSES";
    public static final String KEY_CHECKED_DISABLED_IDS = "CHECKED_DISABLED_IDS";

    private static final Type SLIDER_LIST_TYPE = new TypeToken<ArrayList<SliderModel>>() { }.getType();
    private static final Type APP_CATEGORY_LIST_TYPE = new TypeToken<ArrayList<AppCategoryDataModel>>() { }.getType();
    private static final Type LIKED_LIST_TYPE = new TypeToken<ArrayList<LikedCoursesData>>() { }.getType();
    private static final Type STACK_LIST_TYPE = new TypeToken<ArrayList<StudyPassDataModel>>() { }.getType();
    private static final Type TESTIMONIAL_LIST_TYPE = new TypeToken<ArrayList<TestimonialsDataModel>>() { }.getType();

    public DashboardViewModel(Application application) {
        super(application);
    }

    /** The configuration the app last fetched. */
    public ConfigurationModel getConfigurationModel() {
        return AppConfig.getConfiguration();
    }

    /**
     * Adds a free purchase (a free item, or one a coupon brings to nothing: the coupon of the
     * discount last asked for goes with it) and tells the screen.
     */
    public void addFreePurchase(BaseView listener, String itemId, String itemType, String addressId) {
        DiscountRequestModel discountRequest = readCached("DISCOUNT_REQUEST_MODEL", DiscountRequestModel.class);
        String couponCode = discountRequest != null && itemId != null && itemId.equals(discountRequest.getItemId())
                ? discountRequest.getCouponCode() : "";
        listener.showPleaseWaitDialog();
        request(api.addFreePurchaseWithAddress(itemType, itemId, couponCode, null, addressId), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                listener.addedFreePurchase();
            } else {
                listener.setLayoutForNoResult(response.getMessage());
            }
        });
    }

    /** Adds the purchase of an item bought through a broker, once the server accepts the broker id. */
    public void addPurchaseThroughBrokerId(BrokerView listener, BrokerBodyModel body) {
        listener.showPleaseWaitDialog();
        request(api.validateBrokerAndAddPurchase(body.getItemType(), body.getItemId(), body.getBrokerId(), null), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                listener.addedFreePurchase();
            } else {
                listener.invalidBrokerId();
            }
        });
    }

    /** Records the user's interest (the name given, for a type and subject) as a lead. */
    public void insertLeads(String name, int typeId, int subjectId) {
        if (!isOnline()) {
            return;
        }
        api.insertLeadsData(loginManager.getUserId(), subjectId, typeId, name).enqueue(new retrofit2.Callback<com.tornevo.core.model.PaymentResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.PaymentResponse> call, retrofit2.Response<com.tornevo.core.model.PaymentResponse> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.PaymentResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Records that the user looked at a free item (a course, folder course or test series, by
     * its item type) as a demo lead of the given lead type.
     */
    public void postDemoLeads(String itemId, String itemType, String leadType) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", loginManager.getUserId());
        body.addProperty("item_id", itemId);
        body.addProperty("item_type", itemType);
        body.addProperty("lead_type", leadType);
        request(api.postDemoLeads(body), null, response -> { });
    }

    /** Fetches the deleted and disabled courses and keeps them for the download screens. */
    public void getDeletedDisabledItems() {
        request(api.getDeletedDisabledItems(), null, response ->
                writeCached(KEY_DELETED_DISABLED_ITEMS, parseFirst(response.getData(), DeletedDisabledItemsModel.class)));
    }

    /** Marks a deleted or disabled course as checked (or not) by the user. */
    public void setCheckedIds(boolean checked, String id) {
        Set<String> ids = new HashSet<>(sharedpreferences.getStringSet(KEY_CHECKED_DISABLED_IDS, new HashSet<>()));
        if (checked) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        sharedpreferences.edit().putStringSet(KEY_CHECKED_DISABLED_IDS, ids).apply();
    }

    /** The deleted and disabled courses the user has not checked yet. */
    public DeletedDisabledItemsModel getUnCheckedDisabledIds() {
        DeletedDisabledItemsModel items = readCached(KEY_DELETED_DISABLED_ITEMS, DeletedDisabledItemsModel.class);
        Set<String> checked = sharedpreferences.getStringSet(KEY_CHECKED_DISABLED_IDS, new HashSet<>());
        List<String> normal = new ArrayList<>(items == null ? new ArrayList<>() : items.getNormal_courses());
        List<String> folder = new ArrayList<>(items == null ? new ArrayList<>() : items.getFolder_wise_courses());
        normal.removeAll(checked);
        folder.removeAll(checked);
        return new DeletedDisabledItemsModel(normal, folder);
    }

    /** The sliders last fetched, or null. */
    public List<SliderModel> getSliderData() {
        return readCached(KEY_SLIDER_DATA, SLIDER_LIST_TYPE);
    }

    /** Fetches the home sliders, keeps them and tells the screen (with a wait dialog when asked). */
    public void fetchSliderData(BaseView listener, boolean showProgress) {
        fetchSliders(api.getSliders("0", userIdNumber()), listener, showProgress);
    }

    /** Fetches the study pass sliders in the place of the home ones. */
    public void fetchStudyPassSlider(BaseView listener, boolean showProgress) {
        fetchSliders(api.getStudyPassSlider("0", userIdNumber()), listener, showProgress);
    }

    private void fetchSliders(retrofit2.Call<SliderResponse> call, BaseView listener, boolean showProgress) {
        if (showProgress) {
            listener.showPleaseWaitDialog();
        }
        request(call, listener, response -> {
            listener.dismissPleaseWaitDialog();
            writeCached(KEY_SLIDER_DATA, response.getData() == null ? new ArrayList<>() : response.getData());
            if (listener instanceof SliderView2) {
                ((SliderView2) listener).setSlider();
            }
            if (listener instanceof SliderView3) {
                ((SliderView3) listener).setSlider();
            }
        });
    }

    /** Fetches the first page of reels for the home's video slider, keeps them and hands them to a reels screen. */
    public void fetchVideoSlider(BaseView listener) {
        request(api.getShorts("0"), listener, response -> {
            writeCached(KEY_VIDEO_SLIDER, response.getData() == null ? new ArrayList<>() : response.getData());
            if (listener instanceof app.callback.ShortsView) {
                ((app.callback.ShortsView) listener).setShorts(response.getData());
            }
        });
    }

    /** The approved testimonials last fetched, or null. */
    public List<TestimonialsDataModel> getCachedTestimonials() {
        return readCached(KEY_TESTIMONIALS, TESTIMONIAL_LIST_TYPE);
    }

    /** Fetches the approved testimonials, keeps them and hands them to the screen. */
    public void getTestimonials(TestimonialsView listener) {
        request(api.getApprovedTestimonials("0"), listener, response -> {
            List<TestimonialsDataModel> testimonials = response.getData() == null ? new ArrayList<>() : response.getData();
            writeCached(KEY_TESTIMONIALS, testimonials);
            listener.setTestimonials(testimonials);
        });
    }

    /** Disables the signed-in account on the server, then signs the user out. */
    public void disableAccount(BaseView listener) {
        listener.showPleaseWaitDialog();
        request(api.disableUserAccount(), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                listener.logout();
            } else {
                listener.setLayoutForNoResult(response.getMessage());
            }
        });
    }

    /**
     * The items the user has liked, as last fetched; each call also refreshes them from the
     * server for the next screen that asks.
     */
    public List<LikedCoursesData> getUserLikedCourses() {
        if (isOnline()) {
            request(api.getUserLikedItems(loginManager.getUserId()), null,
                    response -> writeCached(KEY_USER_LIKED_COURSES, parseList(response.getData(), LIKED_LIST_TYPE)));
        }
        List<LikedCoursesData> liked = readCached(KEY_USER_LIKED_COURSES, LIKED_LIST_TYPE);
        return liked == null ? new ArrayList<>() : liked;
    }

    /** Likes an item for the user; the screen gets the server's message. */
    public void getUpdateLikeCount(LikeDislikeView listener, String itemId, String itemType) {
        request(api.updateLikeCount(loginManager.getUserId(), itemId, itemType), listener, response -> {
            if (response.getStatus() == 200) {
                listener.setLikeDislike(response.getMessage());
            }
        });
    }

    /** The featured discounts offered on a course (or folder course). */
    public void getFeaturedDiscountsByCourseId(FeaturedDiscountView listener, String courseId, boolean isFolderCourse) {
        if (!isOnline()) {
            return;
        }
        CustomPaymentViewModel.deliverFeaturedDiscounts(api.getFeaturedDiscountsByCourseId(itemQuery(courseId, isFolderCourse, false)), listener);
    }

    /** The app categories last fetched (empty when none). */
    public List<AppCategoryDataModel> getSavedAppCategoryModel() {
        List<AppCategoryDataModel> categories = readCached(KEY_APP_CATEGORIES, APP_CATEGORY_LIST_TYPE);
        return categories == null ? new ArrayList<>() : categories;
    }

    /** Fetches the app categories, keeps them and hands them to the screen. */
    public void getAppCategories(UserCategoriesView listener) {
        request(api.getAppCategories(0, loginManager.getUserId()), listener, response -> {
            List<AppCategoryDataModel> categories = response.getData() == null ? new ArrayList<>() : response.getData();
            writeCached(KEY_APP_CATEGORIES, categories);
            listener.setUserAppCategories(categories);
        });
    }

    /** Saves the category the user chose (null for none) for the user id given. */
    public void postUserCategory(UserCategoriesView listener, String categoryId, String userId) {
        request(api.updateUserAppCategory(userId, categoryId), listener, response -> listener.userCategoryUpdated());
    }

    /** Sends an OTP to a new phone number of the signed-in user. */
    public void getOTPV2(String phone, OtpVerificationView listener) {
        request(api.sendOtpV2(phone, com.tornevo.core.utils.AppUtils.getDeviceId(getApplication())), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                listener.OTPSentSuccessfully(response.getMessage());
            } else {
                listener.setLayoutForNoResult(response.getMessage());
            }
        });
    }

    /** Checks the OTP sent to a phone number; a rejected OTP is told as incorrect. */
    public void verifyOTPV2(String phone, String otp, OtpVerificationView listener) {
        if (!isOnline()) {
            handleError(listener, NO_INTERNET);
            return;
        }
        listener.showPleaseWaitDialog();
        api.verifyOtpWithoutUser(phone, otp, com.tornevo.core.utils.AppUtils.getDeviceId(getApplication()), loginManager.getDeviceToken())
                .enqueue(new retrofit2.Callback<com.tornevo.core.model.OTPSignInResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<com.tornevo.core.model.OTPSignInResponse> call, retrofit2.Response<com.tornevo.core.model.OTPSignInResponse> response) {
                        listener.dismissPleaseWaitDialog();
                        if (response.isSuccessful() && response.body() != null) {
                            listener.verifiedSuccessfully(response.body());
                        } else if (response.code() == 401) {
                            handleError(listener, 401);
                        } else {
                            listener.inCorrectOTP();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<com.tornevo.core.model.OTPSignInResponse> call, Throwable t) {
                        handleError(listener, 500);
                    }
                });
    }

    /** The first page of the study pass stacks last fetched, or null. */
    public List<StudyPassDataModel> getCachedStackList() {
        return readCached(KEY_STACK_LIST, STACK_LIST_TYPE);
    }

    /** A page of the study pass stacks (the teachers); the first page is kept. */
    public void getStackList(StudyPassView listener, int start) {
        request(api.getTeachersV2(String.valueOf(start)), listener, response -> {
            ArrayList<StudyPassDataModel> stacks = response.getData() == null ? new ArrayList<>() : new ArrayList<>(response.getData());
            if (start == 0) {
                writeCached(KEY_STACK_LIST, stacks);
            }
            listener.setStudyPassList(stacks);
        });
    }

    /** The user id as the slider calls send it: 0 when no one is signed in. */
    private int userIdNumber() {
        try {
            return Integer.parseInt(loginManager.getUserId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The course the broker step was opened for (kept under BROKER_COURSE_MODEL by showBrokerDialog), or null. */
    public com.tornevo.core.model.CourseModel getBrokerCourseModel() {
        return readCached("BROKER_COURSE_MODEL", com.tornevo.core.model.CourseModel.class);
    }

    /** The currencies prices may be shown in, as last kept under CURRENCIES; a list the screens may add to. */
    public List<String> getCurrencies() {
        List<String> currencies = readCached("CURRENCIES", new TypeToken<ArrayList<String>>() { }.getType());
        return currencies == null ? new ArrayList<>() : currencies;
    }

    /** The currency prices are shown in (DISPLAY_CURRENCY, picked in the profile's currency spinner), or "". */
    public String getCurrency() {
        return sharedpreferences.getString("DISPLAY_CURRENCY", "");
    }

    /** The social and contact links kept in the app preferences (SOCIAL_LINKS); empty when none are kept. */
    public List<com.tornevo.core.model.SocialLinksModel> getSocialLinks() {
        List<com.tornevo.core.model.SocialLinksModel> links = readCached("SOCIAL_LINKS",
                new TypeToken<ArrayList<com.tornevo.core.model.SocialLinksModel>>() { }.getType());
        return links == null ? new ArrayList<>() : links;
    }

    /** The audio classes from start on, as recordings (title and file link). */
    public void getAudioClasses(int start, app.callback.RecordVideoView listener) {
        request(api.getAudioClasses(start), listener, response -> listener.setView(parseList(response.getData(),
                new TypeToken<ArrayList<com.tornevo.core.model.AllRecordModel>>() { }.getType())));
    }

    /** The recorded zoom classes from start on (title and file link). */
    public void getZoomClasses(int start, app.callback.RecordVideoView listener) {
        request(api.getZoomClasses(start), listener, response -> listener.setView(parseList(response.getData(),
                new TypeToken<ArrayList<com.tornevo.core.model.AllRecordModel>>() { }.getType())));
    }

    /** The offline centers (the zoom categories). */
    public void getOfflineCenters(app.callback.CenterCoursesView listener) {
        request(api.getZoomCategories(), listener, response -> listener.setCenters(parseList(response.getData(),
                new TypeToken<ArrayList<com.tornevo.core.model.OfflineCenterModel>>() { }.getType())));
    }

    /** The courses of one offline center. */
    public void getCenterCourses(String centerId, app.callback.CenterCoursesView listener) {
        request(api.getZoomCategoryCourses(centerId), listener,
                response -> listener.setCenterCourses(listOrEmpty(response.getData())));
    }
}
