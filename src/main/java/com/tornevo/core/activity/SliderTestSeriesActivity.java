package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The test series a slider, feed post, pop-up or notification points at ("id"; "type" is the
 * item's type): the test series screen, with the series of that id opened as a tap on it opens it
 * when one of the lists last fetched holds it. Opened from a notification ("is_notification"),
 * back goes to MainActivity.
 */
public class SliderTestSeriesActivity extends TestSeriesActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null || getIntent().getExtras() == null) {
            return;
        }
        Object id = getIntent().getExtras().get("id");
        if (id == null) {
            return;
        }
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        List<TestSeriesModel> known = new ArrayList<>(testSeriesViewModel.getAllTestSeries());
        known.addAll(testSeriesViewModel.getFreeTestSeries());
        known.addAll(testSeriesViewModel.getLiveTestSeries());
        known.addAll(testSeriesViewModel.getMyTestSeries());
        for (TestSeriesModel series : known) {
            if (String.valueOf(id).equals(series.getId())) {
                testSeriesViewModel.setSelectedTestSeries(series);
                moveToTestTitleFragment(series.getTitle());
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("is_notification", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }
}
