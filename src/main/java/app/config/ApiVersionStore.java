/*
 * Keeps one ApiVersionModel per API key as JSON in the private study_mantra preferences, pairing
 * an acknowledged old version with the latest reported new one. updateVersion records a new
 * version, hasVersionChanged compares the two, acknowledgeVersion copies new into old, and
 * resetVersion or resetAllVersions set old to -1 so that the pair differs again. Every method
 * reads the JSON, edits the model and writes it back with apply(), so the write reaches disk
 * asynchronously while later reads through these preferences see it at once.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.ApiVersionModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import constants.ApiVersionKeys;
import logging.DebugLog;

import java.lang.reflect.Type;
import java.util.Iterator;

public final class ApiVersionStore {
    /**
     * Shared by every method, with each key mapping to one JSON-serialized ApiVersionModel.
     */
    public final SharedPreferences prefs;

    public ApiVersionStore(Context context) {
        this.prefs = context.getSharedPreferences("study_mantra", Context.MODE_PRIVATE);
    }

    public void resetVersion(String key) {
        Type type = new ApiVersionResetToken().getType();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        // With nothing stored, a fresh model with empty versions is created so that the reset is
        // still persisted.
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(key, "", "");
        }
        // Setting old to -1 makes hasVersionChanged return true unless the new version is also -1.
        apiVersionModel.setOldVersion("-1");
        this.prefs.edit().putString(key, new Gson().toJson(apiVersionModel)).apply();
        "Api Reset - ".concat(key);
        DebugLog.debug();
    }

    public boolean hasVersionChanged(String key) {
        Type type = new ApiVersionChangeToken().getType();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        // A key that was never stored counts as changed, so the first check for it returns true.
        if (apiVersionModel == null) {
            return true;
        }
        return !kotlin.jvm.internal.Intrinsics.areEqual(apiVersionModel.getOldVersion(), apiVersionModel.getNewVersion());
    }

    public void acknowledgeVersion(String key) {
        Type type = new ApiVersionResetToken().getType();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        // Without a stored model there is nothing to acknowledge, and nothing is written.
        if (apiVersionModel != null) {
            apiVersionModel.setOldVersion(apiVersionModel.getNewVersion());
            this.prefs.edit().putString(key, new Gson().toJson(apiVersionModel)).apply();
            "Api Success - ".concat(key);
            DebugLog.debug();
        }
    }

    public void resetAllVersions() {
        Iterator iterator = ApiVersionKeys.keys.iterator();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            resetVersion((String) next);
        }
    }

    public void updateVersion(String key, String version) {
        Type type = new ApiVersionUpdateToken().getType();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(key, "", "");
        }
        // An empty version is ignored. A version equal to the acknowledged old one is not stored,
        // so it does not mark a change. For example, with old 5, version 5 is skipped, while
        // version 6 sets new to 6 and hasVersionChanged returns true until acknowledgeVersion
        // runs.
        if (!AppUtils.isEmpty(version)) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(apiVersionModel.getOldVersion(), version)) {
                apiVersionModel.setNewVersion(version);
                this.prefs.edit().putString(key, new Gson().toJson(apiVersionModel)).apply();
                return;
            }
            DebugLog.debug();
        }
    }
}
