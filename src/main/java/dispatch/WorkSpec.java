package dispatch;

/** A piece of scheduled work as the constraint controllers see it: its id and its constraints. */
public final class WorkSpec {
    public final String id;
    public final Constraints constraints;

    public WorkSpec(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    /**
     * What the work waits for. state is the required network kind; the three flags are the
     * device conditions the constraint controllers of kind 0, 1 and the default check.
     */
    public static final class Constraints {
        public final int state;
        public final boolean injectClipModifier;
        public final boolean hasTransparentActions;
        public final boolean isBackAnimated;

        public Constraints(int state, boolean injectClipModifier, boolean hasTransparentActions, boolean isBackAnimated) {
            this.state = state;
            this.injectClipModifier = injectClipModifier;
            this.hasTransparentActions = hasTransparentActions;
            this.isBackAnimated = isBackAnimated;
        }
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
