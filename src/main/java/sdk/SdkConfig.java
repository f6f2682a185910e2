package sdk;

import android.content.Context;

import java.util.HashSet;

/** The SDK's application context and the feature flags turned on. */
public final class SdkConfig {
    public static final HashSet<Object> flags = new HashSet<>();
    public static Context applicationContext;

    private SdkConfig() {
    }
}
