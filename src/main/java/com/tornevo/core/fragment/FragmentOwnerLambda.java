package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The owner of a fragment-scoped view model: the fragment itself (kind names the view model). */
public final class FragmentOwnerLambda implements Function0<Fragment> {
    private final Fragment fragment;
    private final int kind;

    public FragmentOwnerLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
