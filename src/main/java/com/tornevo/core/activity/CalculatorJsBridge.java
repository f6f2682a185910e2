package com.tornevo.core.activity;

import android.app.Activity;

/**
 * What the calculator page shown during a test may reach as "AndroidInterface": the test screen
 * it is shown on.
 */
public class CalculatorJsBridge {
    private final Activity activity;

    public CalculatorJsBridge(Activity activity) {
        this.activity = activity;
    }
}
