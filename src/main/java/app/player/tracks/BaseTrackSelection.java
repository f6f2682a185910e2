/*
 * Holds a fixed set of tracks from one TrackGroup, ordered by descending bitrate, and maps between
 * positions in this selection and indices in the group. The constructor fills formats, sorts them,
 * and only then looks up each format's group index, so formats and groupIndices stay parallel.
 * Exclusion is time-based: excludeTrack stores an expiry per position in blacklistUntil, and
 * isTrackExcluded compares that expiry with the caller's clock. getSelectedFormat and
 * getSelectedIndexInTrackGroup both depend on getSelectedIndex, which is left to subclasses.
 * Equality and hashing use the group's identity plus the index array.
 */
package app.player.tracks;

import android.os.SystemClock;

import com.google.android.exoplayer2.source.chunk.Chunk;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.Arrays;
import java.util.List;

public abstract class BaseTrackSelection implements ExoTrackSelection {
    public final Format[] formats;
    public final int[] groupIndices;
    /**
     * Cached hash where 0 means not yet computed; a hash that really is 0 is recomputed on every
     * call.
     */
    public int hashValue;

    public final int size;
    /**
     * Per position, the elapsedRealtime millisecond until which that track is excluded; it starts
     * at 0, so no track begins excluded.
     */
    public final long[] blacklistUntil;
    public final TrackGroup trackGroup;

    @Override
    public void onPlaybackSpeed(float f) {
    }

    public BaseTrackSelection(TrackGroup trackGroup, int[] tracks) {
        int i = 0;
        // An empty tracks array is rejected here.
        Assertions.checkArgument(tracks.length > 0);
        // fails fast on a null group
        trackGroup.getClass();
        this.trackGroup = trackGroup;
        int length = tracks.length;
        this.size = length;
        this.formats = new Format[length];
        for (int index = 0; index < tracks.length; index++) {
            this.formats[index] = trackGroup.getFormat(tracks[index]);
        }
        // highest bitrate first
        Arrays.sort(this.formats, new SortComparator(0));
        // Filled after the sort, so groupIndices[i] is the group index of formats[i] in bitrate
        // order.
        this.groupIndices = new int[this.size];
        while (true) {
            int count = this.size;
            if (i >= count) {
                // The loop exits by allocating blacklistUntil with one slot per selected track.
                this.blacklistUntil = new long[count];
                return;
            } else {
                this.groupIndices[i] = trackGroup.indexOf(this.formats[i]);
                i++;
            }
        }
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int length() {
        return this.groupIndices.length;
    }

    @Override
    public final Format getFormat(int index) {
        return this.formats[index];
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return this.groupIndices[index];
    }

    @Override
    public final int indexOf(Format format) {
        for (int i = 0; i < this.size; i++) {
            // Matches by reference, so an equal but distinct Format object yields -1.
            if (this.formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int indexOf(int indexInTrackGroup) {
        for (int index = 0; index < this.size; index++) {
            if (this.groupIndices[index] == indexInTrackGroup) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Format getSelectedFormat() {
        return this.formats[getSelectedIndex()];
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return this.groupIndices[getSelectedIndex()];
    }

    @Override
    public final boolean excludeTrack(int trackIndex, long exclusionDurationMs) {
        // Example with size 2: if track 1 is already excluded, excluding track 0 returns false and
        // leaves both expiries unchanged.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Blacklisting goes ahead only if track trackIndex is already blacklisted or some other track is
        // still usable. Otherwise nothing changes and false is returned.
        boolean canBlacklist = isTrackExcluded(trackIndex, elapsedRealtime);
        for (int index = 0; index < this.size && !canBlacklist; index++) {
            canBlacklist = index != trackIndex && !isTrackExcluded(index, elapsedRealtime);
        }
        if (!canBlacklist) {
            return false;
        }
        long[] until = this.blacklistUntil;
        // With elapsedRealtime 1000 and a duration of Long.MAX_VALUE the sum wraps negative; the
        // sign test catches this and stores Long.MAX_VALUE. Math.max keeps any later expiry
        // already stored.
        long end = elapsedRealtime + exclusionDurationMs;
        // saturates at Long.MAX_VALUE when the sum overflows
        until[trackIndex] = Math.max(until[trackIndex], ((exclusionDurationMs ^ end) & (elapsedRealtime ^ end)) < 0L ? Long.MAX_VALUE : end);
        return true;
    }

    @Override
    public final boolean isTrackExcluded(int index, long nowMs) {
        // Strictly greater, so a track becomes usable again at exactly its expiry time.
        return this.blacklistUntil[index] > nowMs;
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List list) {
        // Keeps every queued chunk; the queue is never trimmed here.
        return list.size();
    }

    @Override
    public void enable() {
    }

    @Override
    public void disable() {
    }

    @Override
    public final void onRebuffer() {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    @Override
    public final void onDiscontinuity() {
    }

    @Override
    public final boolean shouldCancelChunkLoad(long playbackPositionUs, Chunk chunk, List list) {
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.hashValue == 0) {
            // System.identityHashCode matches equals, which compares trackGroup by reference.
            this.hashValue = Arrays.hashCode(this.groupIndices) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.hashValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so two different subclasses over the same tracks are never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection baseTrackSelection = (BaseTrackSelection) obj;
        if (this.trackGroup != baseTrackSelection.trackGroup || !Arrays.equals(this.groupIndices, baseTrackSelection.groupIndices)) {
            return false;
        }
        return true;
    }
}
