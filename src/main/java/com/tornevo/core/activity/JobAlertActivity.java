package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.JobsCategoryFragment;

/** Shows JobsCategoryFragment. */
public class JobAlertActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new JobsCategoryFragment();
    }
}
