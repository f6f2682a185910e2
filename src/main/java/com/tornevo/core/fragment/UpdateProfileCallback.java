package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * A course detail screen's YouTube demo (kinds 4 and 6, built with the screen and the video id): once
 * the player is ready the demo video plays, as the screen's own player does for other demo videos. A
 * player restored with its state keeps what it was playing. The other screens' forms of this
 * callback are not written yet.
 */
public final class UpdateProfileCallback implements YouTubePlayer.OnInitializedListener {
    private final String videoId;

    public UpdateProfileCallback(Fragment screen, String videoId, int kind) {
        this.videoId = videoId;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer player, boolean wasRestored) {
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }
}
