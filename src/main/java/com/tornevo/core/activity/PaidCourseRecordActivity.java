package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.adapter.ContentsAdapterListener;
import app.callback.PopupView;
import com.tornevo.core.adapter.VideoAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.List;

/**
 * The recorded classes of a bought course's subject and topic (of one concept when chosen); a
 * tapped class plays when the course is bought ("1").
 */
public class PaidCourseRecordActivity extends PaidCourseContentActivity implements ContentsAdapterListener {

    @Override
    protected void load() {
        viewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> list) {
        show(new VideoAdapter(new Dialog(this), list, this), list.isEmpty());
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel record) {
        if (!"1".equals(isPurchased)) {
            Toast.makeText(this, "You have to purchase the course to watch this video", Toast.LENGTH_SHORT).show();
            return;
        }
        new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
        startActivity(new Intent(this, StreamingActivity.class));
    }

    @Override
    public boolean isScreenshotEnabled() {
        return false;
    }

    @Override
    public void getHlsLinks(String id, PopupView listener) {
        new ViewModelProvider(this).get(VideoRecordViewModel.class).getHlsLinks(id, listener, this);
    }
}
