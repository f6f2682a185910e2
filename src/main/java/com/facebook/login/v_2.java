package com.facebook.login;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up a view of a binding's layout by id. The search covers the root's children and their
 * descendants, not the root itself; a missing view gives null, and the binding reports it.
 */
public final class v_2 {
    private v_2() {
    }

    public static <T extends View> T i(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int index = 0; index < count; index++) {
            T view = group.getChildAt(index).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
