package media;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

/**
 * Where the segments of a representation are: the range of segment num, and per segment its
 * start and duration (microseconds, within a period of the given duration).
 */
public interface SegmentIndex {
    RangedUri getSegment(long index);

    long getTimeUs(long segmentNum, long periodDurationUs);

    long getDurationUs(long segmentNum, long periodDurationUs);

    long getLastSampleTime(long segmentNum, long periodDurationUs);

    long getDefaultDuration(long segmentNum, long periodDurationUs);

    long getOffset(long segmentNum, long periodDurationUs);
}
