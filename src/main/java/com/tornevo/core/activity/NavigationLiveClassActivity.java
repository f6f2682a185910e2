package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.NavigationLiveClassFragment;

/** Shows NavigationLiveClassFragment. */
public class NavigationLiveClassActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new NavigationLiveClassFragment();
    }
}
