package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CourseLiveDoubtsFragment;

/** Shows CourseLiveDoubtsFragment. */
public class CourseLiveDoubtsActivity extends FragmentHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment requires arguments; opened with no extras (its own list button), it gets an empty set.
        getIntent().putExtras(new Bundle());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return new CourseLiveDoubtsFragment();
    }
}
