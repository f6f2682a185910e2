package shared;

/** Shortens a stack trace to maxSize frames by dropping frames from the middle. */
public final class MiddleTrimmer {
    private final int maxSize;

    public MiddleTrimmer(int maxSize) {
        this.maxSize = maxSize;
    }

    public StackTraceElement[] trim(StackTraceElement[] frames) {
        if (frames.length <= maxSize) {
            return frames;
        }
        int back = maxSize / 2;
        int front = maxSize - back;
        StackTraceElement[] trimmed = new StackTraceElement[maxSize];
        System.arraycopy(frames, 0, trimmed, 0, front);
        System.arraycopy(frames, frames.length - back, trimmed, front, back);
        return trimmed;
    }
}
