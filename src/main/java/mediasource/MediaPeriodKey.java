package mediasource;

import java.util.Objects;

/** Names one media period: the period's uid and the sequence number of its window. */
public final class MediaPeriodKey {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodKey(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaPeriodKey)) {
            return false;
        }
        MediaPeriodKey that = (MediaPeriodKey) other;
        return periodUid.equals(that.periodUid) && windowSequenceNumber == that.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequenceNumber);
    }
}
