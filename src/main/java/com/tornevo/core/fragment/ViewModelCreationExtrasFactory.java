package com.tornevo.core.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The creation extras of a view model: its owner's defaults, else none. */
public final class ViewModelCreationExtrasFactory implements Function0<CreationExtras> {
    private final Lazy<?> owner;

    public ViewModelCreationExtrasFactory(Lazy<?> owner) {
        this.owner = owner;
    }

    @Override
    public CreationExtras invoke() {
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
