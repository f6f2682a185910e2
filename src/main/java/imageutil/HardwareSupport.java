package imageutil;

/** Set when this device is known to fail with hardware bitmaps, which then stay off. */
public final class HardwareSupport {
    public static volatile boolean isBlocked;

    private HardwareSupport() {
    }
}
