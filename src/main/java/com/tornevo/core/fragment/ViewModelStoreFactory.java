package com.tornevo.core.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The store of a view model: the ViewModelStore of its (lazily found) owner. */
public final class ViewModelStoreFactory implements Function0<ViewModelStore> {
    private final Lazy<?> owner;
    private final int kind;

    public ViewModelStoreFactory(Lazy<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
