package views;

import maps.ViewBoundsMap;

/** Shared bounds cache used when views are ordered by position, and the scale applied to horizontal gaps. */
public final class ViewBounds {
    public static final ViewBoundsMap cache = new ViewBoundsMap();

    /** 1 for left-to-right layouts, -1 for right-to-left ones. */
    public static int density = 1;

    private ViewBounds() {
    }
}
