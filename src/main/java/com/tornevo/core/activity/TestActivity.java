package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Takes the selected test, as the test series screens start it (extras "isQuizTestSeries" and
 * "isdeeplink"): the test screen of TestPassTestActivity, whose terms fragments close through
 * killFragment().
 */
public class TestActivity extends TestPassTestActivity {

    /** A button of the test's dialog that only closes it: the dialog goes and the test goes on. */
    public static void onDialogClick(TestActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }
}
