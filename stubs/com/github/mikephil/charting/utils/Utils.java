// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): unit conversions.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    /** dp to pixels, with the screen's density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
