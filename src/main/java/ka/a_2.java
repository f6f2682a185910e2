package ka;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield: an object (usually a class) whose code threw is put in a, and callers skip its
 * work from then on instead of failing again.
 */
public final class a_2 {
    public static final Set<Object> a = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private a_2() {
    }

    /** Records that o threw t, so that callers checking a leave o alone from now on. */
    public static void a(Throwable t, Object o) {
        if (o == null) {
            return;
        }
        a.add(o);
        Log.w("CrashShield", "Disabled after a crash: " + o, t);
    }
}
