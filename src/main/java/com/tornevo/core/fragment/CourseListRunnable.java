package com.tornevo.core.fragment;

/**
 * MyCourseFragment's paging steps, posted to the list or a handler: 0 shows the loading row just
 * added, 1 adds the next page, 2 drops the loading row.
 */
public final class CourseListRunnable implements Runnable {
    private final MyCourseFragment fragment;
    private final int kind;

    public CourseListRunnable(MyCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                MyCourseFragment.callNotifyLastItemInserted(fragment);
                return;
            case 1:
                MyCourseFragment.callLoadNextPage(fragment);
                return;
            default:
                MyCourseFragment.callNotifyLastItemRemoved(fragment);
        }
    }
}
