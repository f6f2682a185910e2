package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The activity-scoped view model producers of a fragment: kind 0 gives the host activity's
 * ViewModelStore, kind 1 its default CreationExtras.
 */
public final class OwnerProviderLambda implements Function0 {
    private final Fragment fragment;
    private final int kind;

    public OwnerProviderLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return fragment.requireActivity().getViewModelStore();
        }
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
