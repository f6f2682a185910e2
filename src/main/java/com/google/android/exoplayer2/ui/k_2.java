package com.google.android.exoplayer2.ui;

/**
 * An entry ranked by one of two counts (SortComparator kinds 11 and 12 order by b or a, highest
 * first), with ties broken by its two names c, then d.
 */
public final class k_2 {
    public final int a;
    public final int b;
    public final String c;
    public final String d;

    public k_2(int a, int b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
