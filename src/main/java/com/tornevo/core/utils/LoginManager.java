package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The logged-in user. The session lives in the default shared preferences, so screens that read
 * a profile value there (info_2 ... info_5, written through {@link #preferences}) see the same
 * store.
 */
public class LoginManager {

    private static final String KEY_LOGIN_DATA = "login_data";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_NAME = "name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_STATE = "state";
    private static final String KEY_DISTRICT = "district";
    private static final String KEY_COLLEGE_NAME = "college_name";
    private static final String KEY_PHOTO = "photo";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_PROGRAM = "program";
    private static final String KEY_INFO_1 = "info_1";
    private static final String KEY_SELECTED_CATEGORY_IDS = "selected_category_ids";
    private static final String KEY_ENCRYPTION_DISABLED = "encryption_disabled";

    public static LoginManager instance;

    public final Context context;
    public final SharedPreferences preferences;

    private LoginManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public static synchronized LoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new LoginManager(context);
        }
        return instance;
    }

    /**
     * Keeps the user of a successful login: the user object as the server sent it (kept whole as
     * the login data) and the session token.
     */
    public void saveLogin(String loginData, String token) throws JSONException {
        JSONObject user = new JSONObject(loginData);
        preferences.edit()
                .putString(KEY_LOGIN_DATA, loginData)
                .putString(KEY_TOKEN, token)
                .putString(KEY_USER_ID, user.optString("id", ""))
                .putString(KEY_NAME, user.optString("name", ""))
                .putString(KEY_EMAIL, user.optString("email", ""))
                .putString(KEY_PHONE, user.optString("phone", ""))
                .putString(KEY_STATE, user.optString("state", ""))
                .putString(KEY_DISTRICT, user.optString("district", ""))
                .putString(KEY_COLLEGE_NAME, user.optString("college_name", ""))
                .putString(KEY_PHOTO, user.optString("photo", ""))
                .putString(KEY_PROGRAM, user.optString("program", ""))
                .putString(KEY_INFO_1, user.optString("info_1", ""))
                .apply();
    }

    public boolean isLoggedIn() {
        return !AppUtils.isEmpty(getUserId()) && !AppUtils.isEmpty(getToken());
    }

    public String getLoginData() {
        return preferences.getString(KEY_LOGIN_DATA, "");
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, "");
    }

    public String getName() {
        return preferences.getString(KEY_NAME, "");
    }

    public String getUserName() {
        return getName();
    }

    public String getEmail() {
        return preferences.getString(KEY_EMAIL, "");
    }

    public String getEmailId() {
        return getEmail();
    }

    public String getPhone() {
        return preferences.getString(KEY_PHONE, "");
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, "");
    }

    public String getAuthToken() {
        return getToken();
    }

    public String getState() {
        return preferences.getString(KEY_STATE, "");
    }

    public String getDistrict() {
        return preferences.getString(KEY_DISTRICT, "");
    }

    public String getCollegeName() {
        return preferences.getString(KEY_COLLEGE_NAME, "");
    }

    public String getPhoto() {
        return preferences.getString(KEY_PHOTO, "");
    }

    public void updatePhoto(String photo) {
        preferences.edit().putString(KEY_PHOTO, photo).apply();
    }

    public String getDeviceToken() {
        return preferences.getString(KEY_DEVICE_TOKEN, "");
    }

    /** Keeps the push token Firebase hands the app, which the requests send as devicetoken. */
    public void saveDeviceToken(String deviceToken) {
        preferences.edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
    }

    /** The YouTube channel the user connected: the profile's info_1, as the membership screen sends it. */
    public String getYoutubeChannelId() {
        return getInfo1();
    }

    public String getProgram() {
        return preferences.getString(KEY_PROGRAM, "");
    }

    public String getInfo1() {
        return preferences.getString(KEY_INFO_1, "");
    }

    public String getInfoOne() {
        return getInfo1();
    }

    public void saveInfoOne(String infoOne) {
        preferences.edit().putString(KEY_INFO_1, infoOne).apply();
    }

    public void updateUserDetails(String name, String phone) {
        preferences.edit().putString(KEY_NAME, name).putString(KEY_PHONE, phone).apply();
    }

    public List<String> getSelectedCategoryIds() {
        String ids = preferences.getString(KEY_SELECTED_CATEGORY_IDS, "");
        if (AppUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    public boolean isEncryptionDisabled() {
        return preferences.getBoolean(KEY_ENCRYPTION_DISABLED, false);
    }
}
