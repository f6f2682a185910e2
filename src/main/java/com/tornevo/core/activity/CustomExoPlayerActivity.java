package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

/** Plays a solution video: the extra "model" (CustomExoPlayerBundle) gives its address and title. */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {

    protected ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomExoPlayerBundle model = videoToPlay();
        if (model == null || AppUtils.isEmpty(model.getVideoUrl())) {
            Toast.makeText(this, "No video available", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (!AppUtils.isEmpty(model.getTitle())) {
            setTitle(model.getTitle());
        }
        StyledPlayerView playerView = new StyledPlayerView(this);
        setContentView(playerView);
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(model.getVideoUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** The screen that plays a video link: YoutubePlayer2Activity for a YouTube link, else this one. */
    public static Intent playerFor(Context context, String url, String title) {
        Intent intent;
        if (AppUtils.isYoutubeUrl(url)) {
            intent = new Intent(context, YoutubePlayer2Activity.class);
            intent.putExtra("videoId", AppUtils.getYoutubeVideoId(url));
            intent.putExtra("title", title);
        } else {
            intent = new Intent(context, CustomExoPlayerActivity.class);
            intent.putExtra("model", new CustomExoPlayerBundle(url, title));
        }
        return intent;
    }

    /** The video this screen plays; here the intent's "model" extra. */
    protected CustomExoPlayerBundle videoToPlay() {
        return (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
    }

    /**
     * The quality spinner's choice: qualities holds the links (Progressive or address) in the
     * spinner's order; playback goes on from the same position.
     */
    public static void onSpinnerItemSelected(ArrayList qualities, CustomExoPlayerActivity activity, MaterialSpinner spinner, int position, long id, String item) {
        if (activity.player == null) {
            return;
        }
        Object quality = qualities.get(position);
        String url = quality instanceof Progressive ? ((Progressive) quality).getUrl() : String.valueOf(quality);
        activity.player.setMediaItem(MediaItem.fromUri(url), activity.player.getCurrentPosition());
        activity.player.prepare();
    }

    /** The same choice, for the players whose spinner listener holds the activity first. */
    public static void onSpinnerItemSelected(CustomExoPlayerActivity activity, ArrayList qualities, MaterialSpinner spinner, int position, long id, String item) {
        onSpinnerItemSelected(qualities, activity, spinner, position, id, item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
