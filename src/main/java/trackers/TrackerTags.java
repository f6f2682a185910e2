package trackers;

/** Log settings for constraint trackers: the priority they are logged at. */
public final class TrackerTags {
    public static final int TAG = android.util.Log.DEBUG;

    private TrackerTags() {
    }
}
