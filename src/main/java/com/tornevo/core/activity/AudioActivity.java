package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import app.callback.RecordVideoView;

/** The audio classes, from the home screen's audio tile; a tapped class's file is opened. */
public class AudioActivity extends TitledListActivity<AllRecordModel> implements RecordVideoView {

    @Override
    protected void load() {
        new ViewModelProvider(this).get(DashboardViewModel.class).getAudioClasses(0, this);
    }

    @Override
    protected String titleOf(AllRecordModel item) {
        return item.getTitle();
    }

    @Override
    protected void onItemClick(AllRecordModel item) {
        setSelectedRecordVideo(item);
    }

    @Override
    public void setView(List<AllRecordModel> list) {
        showItems(list);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        AppUtils.openUrl(this, allRecordModel.getFileLink());
    }
}
