package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.SettingFragment;

/** Shows SettingFragment. */
public class SettingActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new SettingFragment();
    }
}
