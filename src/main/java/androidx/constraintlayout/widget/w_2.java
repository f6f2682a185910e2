package androidx.constraintlayout.widget;

/** The layout helper a kind-1 ConfigBinder is built with; ConfigBinder only keeps it. */
public final class w_2 {
}
