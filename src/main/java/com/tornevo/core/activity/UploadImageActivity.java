package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

/**
 * The get-help screen of the home's help button: shows HelpFragment, the support form that takes
 * the user's details, the issue and an optional image to upload.
 */
public class UploadImageActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        // By name: the help form is not in the build yet.
        return getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), "com.tornevo.core.fragment.HelpFragment");
    }
}
