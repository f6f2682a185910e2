package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.RecentClassesFragment;

/** The recorded video classes (RecentClassesFragment), played in the app's players, from the super test home's video card. */
public class MPVideoActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new RecentClassesFragment();
    }
}
