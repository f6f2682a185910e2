package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CounsellingViewModel;

import java.util.List;

import app.callback.CounsellingView;

/** The counselling sessions on offer, from the home screen's counselling tile; a tapped one opens its link. */
public class CounsellingActivity extends TitledListActivity<CounsellingDataModel> implements CounsellingView {

    @Override
    protected void load() {
        new ViewModelProvider(this).get(CounsellingViewModel.class).getCounsellingList(this);
    }

    @Override
    protected String titleOf(CounsellingDataModel item) {
        return item.getTitle();
    }

    @Override
    protected void onItemClick(CounsellingDataModel item) {
        AppUtils.openUrl(this, item.getLink());
    }

    @Override
    public void setCounsellingData(List<CounsellingDataModel> list) {
        showItems(list);
    }
}
