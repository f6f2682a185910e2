package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import com.classcast.studymantra.R;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import app.api.ApiClient;
import app.api.CourseApiService;
import app.callback.BaseView;

/**
 * Base of the view models: the API, the app preferences and the logged-in user, and the one way
 * failed calls are shown to a screen.
 */
public class CustomViewModel extends AndroidViewModel {

    /** Code passed to {@link #handleError} when the device is offline. */
    public static final int NO_INTERNET = 1001;

    protected final CourseApiService api;
    protected final SharedPreferences sharedpreferences;
    protected final LoginManager loginManager;

    public CustomViewModel(Application application) {
        super(application);
        this.api = ApiClient.getInstance(application).getApi();
        this.sharedpreferences = AppUtils.getSharedPreferences(application);
        this.loginManager = LoginManager.getInstance(application);
    }

    public boolean isOnline() {
        return AppUtils.isOnline(getApplication());
    }

    /**
     * Shows a failed call on the screen: offline and server errors as the no-result layout, and
     * an expired session (401) as a logout.
     */
    public void handleError(BaseView listener, int code) {
        if (listener == null) {
            return;
        }
        listener.dismissPleaseWaitDialog();
        switch (code) {
            case NO_INTERNET:
                listener.setLayoutForNoResult(getApplication().getString(R.string.no_internet_));
                break;
            case 401:
                listener.logout();
                break;
            case 404:
                listener.setLayoutForNoResult(getApplication().getString(R.string.no_data_available));
                break;
            default:
                listener.setLayoutForNoResult(getApplication().getString(R.string.server_not_responding));
                break;
        }
    }

    /**
     * Runs a call for a screen: offline it reports {@link #NO_INTERNET} at once; a successful
     * response with a body goes to onSuccess, anything else to {@link #handleError}.
     */
    protected <T> void request(Call<T> call, BaseView listener, Consumer<T> onSuccess) {
        if (!isOnline()) {
            handleError(listener, NO_INTERNET);
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (response.isSuccessful() && body != null) {
                    onSuccess.accept(body);
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    /** The query naming one course or test series: item id, item type and the folder flag. */
    protected Map<String, String> itemQuery(String itemId, boolean isFolderCourse, boolean isTestSeries) {
        Map<String, String> query = new HashMap<>();
        query.put("item_id", itemId);
        query.put("item_type", isFolderCourse ? "10" : isTestSeries ? "3" : "1");
        query.put("folder_wise_course", isFolderCourse ? "1" : "0");
        return query;
    }

    /** A value kept as JSON in the app preferences, or null when there is none. */
    protected <T> T readCached(String key, Type type) {
        String json = sharedpreferences.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    /** Keeps a value as JSON in the app preferences; null removes it. */
    protected void writeCached(String key, Object value) {
        sharedpreferences.edit().putString(key, value == null ? null : new Gson().toJson(value)).apply();
    }

    /** A reply's data as one model: an object, or the first element of an array; else null. */
    protected static <T> T parseFirst(JsonElement data, Class<T> type) {
        if (data != null && data.isJsonArray()) {
            data = data.getAsJsonArray().size() > 0 ? data.getAsJsonArray().get(0) : null;
        }
        return data != null && data.isJsonObject() ? new Gson().fromJson(data, type) : null;
    }

    /** A reply's data as a list of models (listType names the list); empty when not an array. */
    protected static <T> List<T> parseList(JsonElement data, Type listType) {
        if (data == null || !data.isJsonArray()) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(data, listType);
    }

    /** The list, or an empty one for null. */
    protected static <T> List<T> listOrEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
