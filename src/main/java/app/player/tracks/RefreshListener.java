package app.player.tracks;

/**
 * The video track limits: the viewport size, whether its orientation may turn with the track, and
 * whether the lowest bitrate is preferred.
 */
public final class RefreshListener {
    public final int maxWidth;
    public final int maxHeight;
    public final boolean allowRotation;
    public final boolean preferLowest;

    public RefreshListener(int maxWidth, int maxHeight, boolean allowRotation, boolean preferLowest) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.allowRotation = allowRotation;
        this.preferLowest = preferLowest;
    }
}
