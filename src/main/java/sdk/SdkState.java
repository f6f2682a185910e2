package sdk;

import android.content.Context;

import java.util.HashSet;

/** The SDK's application context and the logging behaviors turned on. */
public final class SdkState {
    public static final HashSet<Object> behaviors = new HashSet<>();
    public static Context applicationContext;

    private SdkState() {
    }
}
