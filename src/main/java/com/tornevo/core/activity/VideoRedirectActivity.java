package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.Request;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.List;

import app.callback.RecordVideoView2;
import app.callback.VideoDetailsView;
import app.dispatch.LiveRecordHolder;

/**
 * Opens one class video from a notification (types 27 and 28): reads "itemId", "courseId",
 * "ytFlag" and "isFolderwise" ("1" for a folder course), asks for the video's details and plays
 * it as the class lists do. Closing the quality dialog on this screen goes back from it.
 */
public class VideoRedirectActivity extends CustomAppCompatActivity implements VideoDetailsView, RecordVideoView2 {

    private VimeoVideoViewModel vimeoVideoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        VideoRecordViewModel videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoRecordViewModel.getVideoDetailsById(this, getIntent().getStringExtra("itemId"),
                getIntent().getStringExtra("courseId"), getIntent().getStringExtra("ytFlag"),
                "1".equals(getIntent().getStringExtra("isFolderwise")));
    }

    @Override
    public void setVideoDetails(AllRecordModel allRecordModel) {
        if (allRecordModel != null) {
            new LiveRecordHolder(this, this).playRecording(allRecordModel);
        } else {
            Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel allRecordModel) {
        vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel, true);
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, Request request) {
        new LiveRecordHolder(this, this).openExoPlayer(allRecordModel,
                request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl(), "", false);
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, List<Progressive> links) {
    }
}
