package shield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Objects that failed once are marked here and skipped afterwards, so one fault does not crash the app again. */
public final class CrashShield {
    public static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShield() {
    }

    public static void handleThrowable(Throwable error, Object source) {
        crashingObjects.add(source);
        Log.w("CrashShield", "Disabled " + source + " after an error", error);
    }
}
