package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.HelpFragment;

/**
 * The get-help screen of the home's help button: shows HelpFragment, the support form that takes
 * the user's details, the issue and an optional image to upload.
 */
public class UploadImageActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new HelpFragment();
    }
}
