package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** The factory producer of an activity-scoped view model: the host activity's default factory. */
public final class FragmentOwnerProvider implements Function0<ViewModelProvider.Factory> {
    private final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
