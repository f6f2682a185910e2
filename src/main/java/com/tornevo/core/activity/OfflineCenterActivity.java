package com.tornevo.core.activity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import app.callback.CenterCoursesView;

/**
 * The offline centers, from the home screen's offline center tile; a tapped center opens this
 * screen again on its courses ("center_id"), and a tapped course shows what it is.
 */
public class OfflineCenterActivity extends TitledListActivity<Object> implements CenterCoursesView {

    @Override
    protected void load() {
        DashboardViewModel viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        String centerId = getIntent().getStringExtra("center_id");
        if (centerId == null) {
            viewModel.getOfflineCenters(this);
        } else {
            viewModel.getCenterCourses(centerId, this);
        }
    }

    @Override
    protected String titleOf(Object item) {
        return item instanceof OfflineCenterModel ? ((OfflineCenterModel) item).getName()
                : ((OfflineCenterCourseModel) item).getTitle();
    }

    @Override
    protected void onItemClick(Object item) {
        if (item instanceof OfflineCenterModel) {
            OfflineCenterModel center = (OfflineCenterModel) item;
            Intent intent = new Intent(this, OfflineCenterActivity.class);
            intent.putExtra("center_id", center.getId());
            intent.putExtra("title", center.getName());
            startActivity(intent);
        } else {
            setSelectedCourse((OfflineCenterCourseModel) item);
        }
    }

    @Override
    public void setCenters(List data) {
        showItems(data);
    }

    @Override
    public void setCenterCourses(List<OfflineCenterCourseModel> data) {
        showItems(data);
    }

    @Override
    public void setSelectedCourse(OfflineCenterCourseModel itemModel) {
        new AlertDialog.Builder(this)
                .setTitle(itemModel.getTitle())
                .setMessage(itemModel.getDescription())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
