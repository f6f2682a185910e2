package com.bumptech.glide;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Goes back from the screen a view is shown on: of(view) finds the fragment that holds the view,
 * and navigateUp() takes that screen away, popping the back stack it was added to, or closing its activity
 * when it is the first screen there.
 */
public final class BackNavigator {
    private final View view;

    private BackNavigator(View view) {
        this.view = view;
    }

    public static BackNavigator of(View view) {
        return new BackNavigator(view);
    }

    /** Returns whether there was a screen to leave. */
    public boolean navigateUp() {
        Fragment fragment = FragmentManager.findFragment(view);
        FragmentManager manager = fragment.getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            fragment.requireActivity().finish();
        }
        return true;
    }
}
