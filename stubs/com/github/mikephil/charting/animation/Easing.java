// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): the easing curves of chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    /** Maps the animation's elapsed fraction (0..1) to how far the values have grown. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Slow at both ends, quadratic in between. */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t;
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
