package com.tornevo.core.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.callback.TestSeriesSubjectView;
import app.callback.TestTitleView2;

/**
 * The host of the test series lists (all, free, live, my, quiz and previous papers), which hand a
 * tapped series to their activity as its TestTitleView2: as the home screens do, the series'
 * subjects are fetched and its titles open (for one subject or none) or its subject picker (two or
 * more); a series not bought posts a demo lead.
 */
public abstract class TestSeriesHostActivity extends FragmentHostActivity implements TestTitleView2, TestSeriesSubjectView {

    private String testSeriesIsPaid;

    @Override
    public void moveToTestTitleFragment(String testSeriesName) {
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        TestSeriesModel series = testSeriesViewModel.getSelectedTestSeries();
        testSeriesIsPaid = "0".equals(series.isPaid()) && Integer.parseInt(series.getOfferPrice()) > 0 ? "0" : "1";
        testSeriesViewModel.fetchTestSeriesSubject(this, series.getId());
        if ("0".equals(testSeriesIsPaid)) {
            new ViewModelProvider(this).get(DashboardViewModel.class).postDemoLeads(series.getId(), "3", "2");
        }
    }

    @Override
    public void setTestSeriesSubject(List<TestSeriesSubjectDataModel> subjects) {
        Intent intent = new Intent();
        if (!AppUtils.isEmpty(subjects) && subjects.size() >= 2) {
            intent.setClass(this, TestSeriesSubjectActivity.class);
            intent.putExtra("type", "test");
        } else {
            intent.setClass(this, NewTestTitleActivity.class);
            intent.putExtra("isPurchased", testSeriesIsPaid);
            intent.putExtra("title", "title");
            if (!AppUtils.isEmpty(subjects)) {
                intent.putExtra("subjectId", subjects.get(0).getSubjectid());
            }
            intent.putExtra("testid", -1);
        }
        startActivity(intent);
    }
}
