package dispatch;

/**
 * The constraints of one WorkSpec: three flags, each matched by one kind of ConstraintMatcher, and
 * the required network state (2 connected, 3 unmetered, 5 metered, 6 temporarily unmetered).
 */
public final class WorkConstraints {
    public final boolean injectClipModifier;
    public final boolean hasTransparentActions;
    public final boolean isBackAnimated;
    public final int state;

    public WorkConstraints(boolean injectClipModifier, boolean hasTransparentActions, boolean isBackAnimated, int state) {
        this.injectClipModifier = injectClipModifier;
        this.hasTransparentActions = hasTransparentActions;
        this.isBackAnimated = isBackAnimated;
        this.state = state;
    }
}
