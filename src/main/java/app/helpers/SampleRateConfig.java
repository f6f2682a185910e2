/*
 * Holds shared monitoring state built once in the static initializer, and reads a sampling setup
 * from the server. The initializer creates the MonitorCache singleton if it is absent, combines it
 * with the MonitorQueue singleton into sStore, and calls CompositeHelper.ensureInstance.
 * fetchMonitoringConfig asks the Graph API for the app's monitoring_config field, and
 * parseSampleRates copies named sample rates from a JSON object of that shape into sSampleRates.
 */
package app.helpers;

import android.os.Bundle;

import com.facebook.internal.o0_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

public abstract class SampleRateConfig {
    public static final MonitorStore sStore;
    /**
     * Maps each sample-rate key to its int rate, as filled by parseSampleRates.
     */
    public static final HashMap sSampleRates;
    public static boolean monitoringEnabled = false;

    static {
        new Random();
        MonitorCache cache;
        // The check and the creation happen under the MonitorCache class lock, so concurrent first
        // uses get a single instance whose entries list starts empty.
        synchronized (MonitorCache.class) {
            if (MonitorCache.instance == null) {
                MonitorCache created = new MonitorCache(0, false);
                created.entries = new LinkedList<>();
                MonitorCache.instance = created;
            }
            cache = MonitorCache.instance;
        }
        sStore = MonitorStore.create(cache, MonitorQueue.getInstance());
        CompositeHelper.ensureInstance();
        sSampleRates = new HashMap();
        new AtomicLong(0L);
    }

    public static JSONObject fetchMonitoringConfig() {
        // Returns null when the crash shield lists this class or when anything is thrown.
        if (crashshield.CrashShield.disabledObjects.contains(SampleRateConfig.class)) {
            return null;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("fields", "monitoring_config");
            o0_2.f();
            String str = FacebookSdk.getApplicationId();
            GraphRequest request = new GraphRequest(null, str, null, null, null);
            request.setForceApplicationRequest(true);
            request.setParameters(bundle);
            // executeAndWait blocks the calling thread until the response arrives, so this must
            // not run where blocking is unwanted.
            return request.executeAndWait().getJSONObject();
        } catch (Throwable th) {
            crashshield.CrashShield.handleThrowable(th, SampleRateConfig.class);
            return null;
        }
    }

    public static void parseSampleRates(JSONObject object) {
        if (!crashshield.CrashShield.disabledObjects.contains(SampleRateConfig.class)) {
            try {
                // Expects {"monitoring_config":{"sample_rates":[{"key":"...","value":n}]}}. A null
                // object throws and is reported to the crash shield.
                JSONArray jsonArray = object.getJSONObject("monitoring_config").getJSONArray("sample_rates");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject entry = jsonArray.getJSONObject(i);
                    String string = entry.getString("key");
                    int value = entry.getInt("value");
                    // The "default" entry is skipped, and a repeated key overwrites the earlier
                    // rate. A JSONException ends the loop but keeps the rates already stored.
                    if (!string.equals("default")) {
                        sSampleRates.put(string, Integer.valueOf(value));
                    }
                }
            } catch (JSONException unused) {
            } catch (Throwable th) {
                crashshield.CrashShield.handleThrowable(th, SampleRateConfig.class);
            }
        }
    }
}
