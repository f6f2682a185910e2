package com.tornevo.core.activity;

import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.utils.AppUtils;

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
}
