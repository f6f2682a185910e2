package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.utils.AppUtils;

/**
 * Opens a previous special episode, the extra "data" (ExamSpecialModel), in its player: a YouTube
 * link in YoutubePlayer2Activity, any other link in CustomExoPlayerActivity.
 */
public class EPSpecialWatchActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExamSpecialModel model = (ExamSpecialModel) getIntent().getSerializableExtra("data");
        if (model == null || AppUtils.isEmpty(model.getLink())) {
            Toast.makeText(this, "No video available", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(CustomExoPlayerActivity.playerFor(this, model.getLink(), model.getTitle()));
        }
        finish();
    }
}
