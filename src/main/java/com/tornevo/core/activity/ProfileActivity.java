package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.ProfileFragment;

/** Shows ProfileFragment; once the profile is saved, the profile tabs replace it in the same frame. */
public class ProfileActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new ProfileFragment(containerId());
    }
}
