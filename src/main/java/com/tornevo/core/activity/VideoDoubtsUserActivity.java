package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DoubtsViewModel;

import java.util.List;

import app.callback.UserVideoDoubtsView;

/** The video doubts the user asked (the video doubts screen's "my doubts"); a tapped doubt's answer is opened. */
public class VideoDoubtsUserActivity extends TitledListActivity<AllRecordModel> implements UserVideoDoubtsView {

    @Override
    protected void load() {
        new ViewModelProvider(this).get(DoubtsViewModel.class).getUserVideoDoubts(this);
    }

    @Override
    protected String titleOf(AllRecordModel item) {
        return item.getTitle();
    }

    @Override
    protected void onItemClick(AllRecordModel item) {
        AppUtils.openUrl(this, item.getFileLink());
    }

    @Override
    public void setUserVideoDoubts(List doubts) {
        showItems((List<AllRecordModel>) doubts);
    }
}
