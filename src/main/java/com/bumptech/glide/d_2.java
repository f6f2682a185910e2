package com.bumptech.glide;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Goes back from the screen a view is shown on: h(view) finds the fragment that holds the view,
 * and n() takes that screen away, popping the back stack it was added to, or closing its activity
 * when it is the first screen there.
 */
public final class d_2 {
    private final View view;

    private d_2(View view) {
        this.view = view;
    }

    public static d_2 h(View view) {
        return new d_2(view);
    }

    /** Returns whether there was a screen to leave. */
    public boolean n() {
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
