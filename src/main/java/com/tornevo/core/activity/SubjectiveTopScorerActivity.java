package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.adapter.TopScorersAdapter;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.EmptyListView;

/** The top scorers of the subjective test whose id the extra "id" names (OmrTopScorerActivity: of an OMR test). */
public class SubjectiveTopScorerActivity extends CustomAppCompatActivity implements EmptyListView {
    private RecyclerView scorerList;
    private TextView noItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.content);
        scorerList = new RecyclerView(this);
        scorerList.setLayoutManager(new LinearLayoutManager(this));
        noItems = new TextView(this);
        noItems.setText(R.string.no_data_available);
        noItems.setVisibility(View.GONE);
        content.addView(scorerList);
        content.addView(noItems);
        setContentView(content);
        fetchScorers(new ViewModelProvider(this).get(TestViewModel.class), getIntent().getStringExtra("id"));
    }

    protected void fetchScorers(TestViewModel viewModel, String testId) {
        viewModel.fetchTopSubjectiveScorers(testId, this);
    }

    @Override
    public void setList(List<? extends TopScorerItem> list) {
        noItems.setVisibility(View.GONE);
        scorerList.setAdapter(new TopScorersAdapter(this, new ArrayList<>(list)));
    }

    @Override
    public void setEmptyList() {
        scorerList.setVisibility(View.GONE);
        noItems.setVisibility(View.VISIBLE);
    }
}
