package com.facebook.login;

import android.view.View;

/** The lookup of {@link v_2#i} under the name SecondaryHomeFragment uses. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return v_2.i(id, root);
    }
}
