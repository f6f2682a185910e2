package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

/**
 * Plays the record video the opening screen stored (AppUtils.KEY_SELECTED_RECORD_VIDEO): its
 * current address, else its file or download link.
 */
public class StreamingActivity extends CustomAppCompatActivity {

    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = AppUtils.getSharedPreferences(this).getString(AppUtils.KEY_SELECTED_RECORD_VIDEO, null);
        AllRecordModel record = json == null ? null : new Gson().fromJson(json, AllRecordModel.class);
        String url = null;
        if (record != null) {
            url = !AppUtils.isEmpty(record.getCurrentUrl()) ? record.getCurrentUrl()
                    : !AppUtils.isEmpty(record.getFileLink()) ? record.getFileLink() : record.getDownloadLink();
        }
        if (AppUtils.isEmpty(url)) {
            Toast.makeText(this, "No video available", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (!AppUtils.isEmpty(record.getTitle())) {
            setTitle(record.getTitle());
        }
        StyledPlayerView playerView = new StyledPlayerView(this);
        setContentView(playerView);
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * The quality spinner's choice: qualities holds the links (Progressive or address) in the
     * spinner's order; playback goes on from the same position.
     */
    public static void onSpinnerItemSelected(StreamingActivity activity, ArrayList qualities, MaterialSpinner spinner, int position, long id, String item) {
        if (activity.player == null) {
            return;
        }
        Object quality = qualities.get(position);
        String url = quality instanceof Progressive ? ((Progressive) quality).getUrl() : String.valueOf(quality);
        activity.player.setMediaItem(MediaItem.fromUri(url), activity.player.getCurrentPosition());
        activity.player.prepare();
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
