package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** One tab of MainHomeTabFragment: its id (the tab's tag), title, icon and the page it shows. */
public final class HomeTab {
    public final String id;
    public final String title;
    public final int iconRes;
    public final Fragment fragment;

    public HomeTab(String id, String title, int iconRes, Fragment fragment) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.fragment = fragment;
    }
}
