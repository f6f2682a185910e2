package com.google.android.gms.common.internal;

import android.text.TextUtils;

/** Argument checks and equality used by the measurement and storage code. */
public final class k0_2 {

    private k0_2() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Returns the string, or throws IllegalArgumentException when it is null or empty. */
    public static String e(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    /** True when both are null or equal. */
    public static boolean l(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
