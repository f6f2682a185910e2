package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Scroll contract: scroll runs block under the given mode, and dispatchRawDelta takes a raw delta
 * and returns a float.
 */
public interface SettingsInterface6 {
    Object scroll(z.g0_2 mode, Function2 block, ContinuationImpl continuation);

    boolean canScrollForward();

    boolean canScrollBackward();

    boolean isScrollInProgress();

    float dispatchRawDelta(float delta);
}
