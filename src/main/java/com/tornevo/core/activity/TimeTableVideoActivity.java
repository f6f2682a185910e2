package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.TimeTableVideoFragment;

/** Shows TimeTableVideoFragment. */
public class TimeTableVideoActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new TimeTableVideoFragment();
    }
}
