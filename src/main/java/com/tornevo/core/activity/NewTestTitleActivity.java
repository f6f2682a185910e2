package com.tornevo.core.activity;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.NewTestTitleFragment;

/** Shows NewTestTitleFragment. */
public class NewTestTitleActivity extends TestSeriesHostActivity implements listener.TestSeriesListener {

    @Override
    protected Fragment createFragment() {
        return new NewTestTitleFragment().newInstance(getIntent().getStringExtra("isPurchased"),
                getIntent().getStringExtra("subjectId"), getIntent().getStringExtra("type"));
    }

    /** The test series heading (the screen's bar) shows or hides; a screen with its own header hides it. */
    public void setTestSeriesHeadingVisibility(boolean visible) {
        ActionBar bar = getSupportActionBar();
        if (bar == null) {
            return;
        }
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }

    /** A tap on the heading shows the whole series title, which the heading may cut short. */
    public static void onTitleClick(NewTestTitleActivity activity, String title, View view) {
        Toast.makeText(activity, title, Toast.LENGTH_LONG).show();
    }
}
