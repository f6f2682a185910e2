package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.TestSeriesSubjectView;

/**
 * The subject picker of a test series with two or more subjects: lists the subjects of the
 * selected test series; a tapped subject opens its test titles. The caller's extras ("type":
 * "test" or "course", and any others) go on to the titles screen.
 */
public class TestSeriesSubjectActivity extends CustomAppCompatActivity implements TestSeriesSubjectView {

    private final List<TestSeriesSubjectDataModel> subjects = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setId(R.id.content);
        setContentView(list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> openSubject(subjects.get(position)));
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        TestSeriesModel series = testSeriesViewModel.getSelectedTestSeries();
        if (series == null) {
            finish();
            return;
        }
        setTitle(series.getTitle());
        testSeriesViewModel.fetchTestSeriesSubject(this, series.getId());
    }

    @Override
    public void setTestSeriesSubject(List<TestSeriesSubjectDataModel> subjectModels) {
        subjects.clear();
        adapter.clear();
        if (!AppUtils.isEmpty(subjectModels)) {
            for (TestSeriesSubjectDataModel subject : subjectModels) {
                subjects.add(subject);
                adapter.add(AppUtils.isEmpty(subject.getSubjectname()) ? subject.getSubjectid() : subject.getSubjectname());
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void openSubject(TestSeriesSubjectDataModel subject) {
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("title", "title");
        intent.putExtra("subjectId", subject.getSubjectid());
        intent.putExtra("testid", -1);
        startActivity(intent);
    }
}
