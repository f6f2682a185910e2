package core;

import com.facebook.FacebookSdk;
import com.facebook.internal.Validate;

/**
 * The Facebook SDK's automatic app-event logging switch, which gates the install report. The
 * setting is readable only once the SDK is initialized; ensureLoaded throws before that.
 */
public final class GateKeeper {
    public static final GateKeeper settings = new GateKeeper();

    private GateKeeper() {
    }

    public static void ensureLoaded() {
        Validate.sdkInitialized();
    }

    public boolean isEnabled() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}
