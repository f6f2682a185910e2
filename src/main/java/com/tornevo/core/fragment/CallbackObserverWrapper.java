package com.tornevo.core.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a Kotlin function; kind numbers the call site
 * and changes nothing here. */
public final class CallbackObserverWrapper implements Observer<Object> {
    private final Function1<Object, ?> function;

    public CallbackObserverWrapper(Function1<Object, ?> function, int kind) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
