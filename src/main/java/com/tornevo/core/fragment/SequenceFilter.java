package com.tornevo.core.fragment;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/** A predicate over sequence elements; kind 2 keeps the activities (the deep-link builder's context chain). */
public final class SequenceFilter implements Function1<Object, Boolean> {
    private final int kind;

    public SequenceFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        switch (kind) {
            case 2:
                return value instanceof Activity;
            default:
                throw new IllegalStateException("Unknown filter kind " + kind);
        }
    }
}
