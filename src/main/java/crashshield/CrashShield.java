package crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Remembers the classes and objects whose code has crashed, so guarded code can skip them from
 * then on. Classes and instances share one set (weakly held), so both names read the same set.
 */
public final class CrashShield {
    public static final Set<Object> disabledObjects = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));
    public static final Set<Object> disabledClasses = disabledObjects;

    private CrashShield() {
    }

    /** Disables owner (a class or an instance) after its code threw throwable. */
    public static void handleThrowable(Throwable throwable, Object owner) {
        disabledObjects.add(owner);
        Log.w("CrashShield", "disabled " + owner + " after a crash", throwable);
    }

    public static void handle(Throwable throwable, Object owner) {
        handleThrowable(throwable, owner);
    }
}
