package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.DashboardViewModel;

/** The recorded zoom classes, from the home screen's zoom tile; shown and opened as the audio classes are. */
public class ZoomRecordActivity extends AudioActivity {

    @Override
    protected void load() {
        new ViewModelProvider(this).get(DashboardViewModel.class).getZoomClasses(0, this);
    }
}
