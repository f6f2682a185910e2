package com.tornevo.core.fragment;

import com.google.android.youtube.player.YouTubePlayer;
import com.tornevo.core.utils.AppUtils;

/**
 * Told when a screen's part is ready, with the value it works on; kind names the owner:
 * 10 UpCourseDetailFragment's demo player (the value is the demo's video id), whose play button
 * then opens the demo video.
 */
public final class ValuePickerChangeListener implements YouTubePlayer.OnInitializedListener {
    private final Object owner;
    private final Object value;
    private final int kind;

    public ValuePickerChangeListener(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer player, boolean wasRestored) {
        if (kind == 10) {
            UpCourseDetailFragment fragment = (UpCourseDetailFragment) owner;
            UpCourseDetailFragment.getPlayVideo(fragment).setOnClickListener(
                    v -> AppUtils.openMediaLink(fragment.getActivity(), (String) value));
        }
    }
}
