package imageutil;

import android.os.SystemClock;

import java.io.File;

import size.Size;

/**
 * API 26 and 27 keep a file descriptor open for every hardware bitmap, and a process that runs out
 * of descriptors crashes. Hardware bitmaps are allowed only while the process holds fewer than
 * FD_LIMIT descriptors; the count is re-read at most every CHECK_INTERVAL_MS.
 */
public final class LimitedHardwareBitmapService implements HardwareBitmapService {
    private static final int FD_LIMIT = 750;
    private static final long CHECK_INTERVAL_MS = 30_000L;
    private static final int MIN_SIZE = 100;

    private long lastCheck = -CHECK_INTERVAL_MS;
    private boolean hasAvailableFileDescriptors = true;

    @Override
    public synchronized boolean canUseHardware() {
        long now = SystemClock.uptimeMillis();
        if (now - lastCheck >= CHECK_INTERVAL_MS) {
            lastCheck = now;
            String[] fds = new File("/proc/self/fd").list();
            hasAvailableFileDescriptors = fds == null || fds.length < FD_LIMIT;
        }
        return hasAvailableFileDescriptors;
    }

    @Override
    public boolean canUseHardware(Size size) {
        // Small images gain little from hardware bitmaps, so they never use up a descriptor.
        if (isSmall(size.width) || isSmall(size.height)) {
            return false;
        }
        return canUseHardware();
    }

    /** An undefined side is never small. */
    private static boolean isSmall(Object side) {
        return side instanceof Integer && (Integer) side < MIN_SIZE;
    }
}
