package mediasource;

import com.google.android.exoplayer2.Format;

/** What a load fetched: data and track type, the selected format, and the media time it covers (ms). */
public final class LoadData {
    public final int dataType;
    public final int trackType;
    public final Format trackFormat;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTime;
    public final long endTime;

    public LoadData(int dataType, int trackType, Format trackFormat, int selectionReason, Object selectionData,
            long startTime, long endTime) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
