package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.ProfileFragment;

/** Shows ProfileFragment. */
public class ProfileActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new ProfileFragment();
    }
}
