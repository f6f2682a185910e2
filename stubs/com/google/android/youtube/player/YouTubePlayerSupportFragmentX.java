// Stand-in for the YouTube Android Player API (com.google.android.youtube.player, not served by Maven): a fragment that shows a YouTube player. It
// plays through the served androidyoutubeplayer library (the YouTube IFrame player in a WebView),
// which needs no API key.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** {@link #initialize} sets the player up and hands it to the listener once it is ready. */
public class YouTubePlayerSupportFragmentX extends Fragment {
    private YouTubePlayerView playerView;
    private YouTubePlayer.OnInitializedListener pending;

    /** The key is not needed by the IFrame player and is not used. */
    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        pending = listener;
        if (playerView != null) start();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        playerView = new YouTubePlayerView(inflater.getContext());
        playerView.setEnableAutomaticInitialization(false);
        getViewLifecycleOwner().getLifecycle().addObserver(playerView);
        if (pending != null) start();
        return playerView;
    }

    private void start() {
        final YouTubePlayer.OnInitializedListener listener = pending;
        pending = null;
        try {
            playerView.initialize(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player) {
                    if (listener != null) listener.onInitializationSuccess(new Player(player), false);
                }
            });
        } catch (IllegalStateException e) {
            // The view can be initialized once only.
            if (listener != null) listener.onInitializationFailure(e.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        if (playerView != null) playerView.release();
        playerView = null;
        super.onDestroyView();
    }

    private static final class Player implements YouTubePlayer {
        private final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player;

        Player(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player) {
            this.player = player;
        }

        @Override
        public void loadVideo(String videoId) {
            player.loadVideo(videoId, 0f);
        }

        @Override
        public void cueVideo(String videoId) {
            player.cueVideo(videoId, 0f);
        }

        @Override
        public void play() {
            player.play();
        }

        @Override
        public void pause() {
            player.pause();
        }
    }
}
