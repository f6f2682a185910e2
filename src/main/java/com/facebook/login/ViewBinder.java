package com.facebook.login;

import android.view.View;

/** The lookup of {@link v_2#i} under the names some fragments and holders use. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return v_2.i(id, root);
    }

    /** Null when the view is missing: the caller reports it. */
    public static <T extends View> T findRequiredView(int id, View root) {
        return v_2.i(id, root);
    }

    public static <T extends View> T findView(int id, View root) {
        return v_2.i(id, root);
    }
}
