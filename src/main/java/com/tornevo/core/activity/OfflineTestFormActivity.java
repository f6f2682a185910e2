package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.OfflineTestFormFragment;

/** Shows OfflineTestFormFragment. */
public class OfflineTestFormActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new OfflineTestFormFragment();
    }
}
