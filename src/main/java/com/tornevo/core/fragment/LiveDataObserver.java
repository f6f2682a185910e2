package com.tornevo.core.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value a LiveData emits to a callback (kind names the screen). */
public final class LiveDataObserver implements Observer<Object> {
    private final Function1<Object, ?> callback;
    private final int kind;

    public LiveDataObserver(Function1<Object, ?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
