package com.tornevo.core.fragment;

import android.view.View;

/**
 * Second-row clicks of a screen; kind 2: GeneralFragment's update-profile link, which opens the
 * profile form in the screen's container, Back returning to the screen.
 */
public final class FragmentSecondaryClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public FragmentSecondaryClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                GeneralFragment fragment = (GeneralFragment) owner;
                int container = GeneralFragment.containerOf(fragment);
                fragment.requireActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack("UpdateProfile")
                        .replace(container, new ProfileFragment(container), null)
                        .commit();
                return;
            }
            default:
                throw new IllegalStateException("Unknown FragmentSecondaryClickListener kind " + kind);
        }
    }
}
