package app.player.tracks;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.Chunk;

import java.util.List;

/**
 * A selection of tracks from one TrackGroup, of which one is selected at a time; tracks can be
 * blacklisted for a while.
 */
public interface TrackSelection {

    TrackGroup getTrackGroup();

    int length();

    Format getFormat(int index);

    int getIndexInTrackGroup(int index);

    int indexOf(Format format);

    int indexOf(int indexInTrackGroup);

    int getSelectedIndex();

    Format getSelectedFormat();

    int getSelectedIndexInTrackGroup();

    void enable();

    void disable();

    void onPlaybackSpeed(float speed);

    void onRebuffer();

    void onPlayWhenReadyChanged(boolean playWhenReady);

    void onReset();

    int getEvaluatedQueueSize(long playbackPositionUs, List queue);

    boolean shouldCancelLoad(long playbackPositionUs, Chunk loadingChunk, List queue);

    boolean blacklist(int index, long durationMs);

    boolean isBlacklisted(int index, long nowMs);
}
