package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.SettingFragment;

/**
 * Shows SettingFragment. Its preference tab (PreferenceFragment) needs the host that starts the
 * app again from the main screen once the language is saved, as PreferenceCategoryActivity does.
 */
public class SettingActivity extends PreferenceCategoryActivity {

    @Override
    protected Fragment createFragment() {
        return new SettingFragment();
    }
}
