package network;

/** Log settings for constraint changes: the priority they are logged at. */
public final class ConstraintTags {
    public static final int TAG = android.util.Log.DEBUG;

    private ConstraintTags() {
    }
}
