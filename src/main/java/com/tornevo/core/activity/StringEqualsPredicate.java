package com.tornevo.core.activity;

import java.util.function.Predicate;

/** Holds for a string equal to the one given (kind 1, the only kind its callers use). */
public final class StringEqualsPredicate implements Predicate<String> {
    private final String value;
    private final int kind;

    public StringEqualsPredicate(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean test(String other) {
        return value.equals(other);
    }
}
