package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.utils.AppUtils;

/**
 * Plays the live class the opener passed ("liveClass", its link; "isPurchased"), else the record
 * video the opening screen stored (AppUtils.KEY_SELECTED_RECORD_VIDEO): its current address, else
 * its file or download link.
 */
public class StreamingActivity extends CustomExoPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A live class whose course is not bought plays for the time left its opener kept ("time", seconds).
        if (player != null && getIntent().hasExtra("liveClass") && !getIntent().getBooleanExtra("isPurchased", false)) {
            new Handler(Looper.getMainLooper()).postDelayed(this::finish,
                    AppUtils.getSharedPreferences(this).getInt("time", 300) * 1000L);
        }
    }

    @Override
    protected CustomExoPlayerBundle videoToPlay() {
        ModelLiveClassesData liveClass = (ModelLiveClassesData) getIntent().getSerializableExtra("liveClass");
        if (liveClass != null) {
            return new CustomExoPlayerBundle(liveClass.getFileLink(), liveClass.getTitle());
        }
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
