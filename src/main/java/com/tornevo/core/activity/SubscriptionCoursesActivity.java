package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.SubscriptionCoursesFragment;

/** Shows SubscriptionCoursesFragment. */
public class SubscriptionCoursesActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new SubscriptionCoursesFragment();
    }
}
