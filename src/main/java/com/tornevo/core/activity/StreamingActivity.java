package com.tornevo.core.activity;

import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

/**
 * Plays the record video the opening screen stored (AppUtils.KEY_SELECTED_RECORD_VIDEO): its
 * current address, else its file or download link.
 */
public class StreamingActivity extends CustomExoPlayerActivity {

    @Override
    protected CustomExoPlayerBundle videoToPlay() {
        String json = AppUtils.getSharedPreferences(this).getString(AppUtils.KEY_SELECTED_RECORD_VIDEO, null);
        AllRecordModel record = json == null ? null : new Gson().fromJson(json, AllRecordModel.class);
        if (record == null) {
            return null;
        }
        String url = !AppUtils.isEmpty(record.getCurrentUrl()) ? record.getCurrentUrl()
                : !AppUtils.isEmpty(record.getFileLink()) ? record.getFileLink() : record.getDownloadLink();
        return new CustomExoPlayerBundle(url, record.getTitle());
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
}
