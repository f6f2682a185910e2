package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

/**
 * Plays a YouTube video: the extra "videoId", else the id taken from "url" (a YouTube link or a
 * bare id); "title" names the screen. Opened from a notification ("is_notification"), back goes
 * to MainActivity.
 */
public class YoutubePlayer2Activity extends CustomAppCompatActivity {

    private YouTubePlayerView playerView;
    private YouTubePlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String videoId = intent.getStringExtra("videoId");
        if (AppUtils.isEmpty(videoId)) {
            String url = intent.getStringExtra("url");
            videoId = AppUtils.isYoutubeUrl(url) ? AppUtils.getYoutubeVideoId(url) : url;
        }
        if (AppUtils.isEmpty(videoId)) {
            Toast.makeText(this, "No video available", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String title = intent.getStringExtra("title");
        if (!AppUtils.isEmpty(title)) {
            setTitle(title);
        }
        playerView = new YouTubePlayerView(this);
        getLifecycle().addObserver(playerView);
        setContentView(playerView);
        final String id = videoId;
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                player = youTubePlayer;
                youTubePlayer.loadVideo(id, 0f);
            }
        });
    }

    /** The speed spinner's choice: rates holds the PlaybackRates in the spinner's order. */
    public static void onSpinnerItemSelected(ArrayList rates, YoutubePlayer2Activity activity, MaterialSpinner spinner, int position, long id, String item) {
        if (activity.player != null) {
            activity.player.setPlaybackRate((PlayerConstants.PlaybackRate) rates.get(position));
        }
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("is_notification", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (playerView != null) {
            playerView.release();
        }
        super.onDestroy();
    }
}
