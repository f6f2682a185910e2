package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.PreferenceFragment;

/** Shows PreferenceFragment. */
public class PreferenceCategoryActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new PreferenceFragment();
    }
}
