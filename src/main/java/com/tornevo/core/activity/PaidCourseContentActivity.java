package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

import app.callback.CourseContentView;

/**
 * One level of a bought course's content as the subjects' screen (StudyMyCourseFragment) opens it:
 * the topics of a subject, the concepts of a topic, or the recorded classes. The extras courseid,
 * subjectid, topicid, conceptid and isPurchased name what is shown; the list loads through
 * RecordedViewModel.
 */
public abstract class PaidCourseContentActivity extends CustomAppCompatActivity implements CourseContentView {
    protected RecordedViewModel viewModel;
    protected String courseId;
    protected String subjectId;
    protected String topicId;
    protected String conceptId;
    protected String isPurchased;
    private RecyclerView list;
    private TextView noItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.content);
        list = new RecyclerView(this);
        list.setId(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        noItems = new TextView(this);
        noItems.setText(R.string.no_data_available);
        noItems.setVisibility(View.GONE);
        content.addView(list);
        content.addView(noItems);
        setContentView(content);
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseid");
        subjectId = intent.getStringExtra("subjectid");
        topicId = intent.getStringExtra("topicid");
        conceptId = intent.getStringExtra("conceptid");
        isPurchased = intent.getStringExtra("isPurchased");
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        load();
    }

    /** Asks for this level's list. */
    protected abstract void load();

    /** Shows the rows, or the empty text when there are none. */
    protected void show(RecyclerView.Adapter<?> adapter, boolean empty) {
        list.setAdapter(adapter);
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        noItems.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Opens the next level for the topic (and concept) chosen, with this course's extras. */
    protected void open(Class<? extends PaidCourseContentActivity> screen, String topicId, String conceptId) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", topicId);
        intent.putExtra("conceptid", conceptId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    @Override
    public void loading(boolean loading) {
        if (loading) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    @Override
    public void setAllTopics(List<AllTopicModel> list) {
    }

    @Override
    public void setAllConcept(List<AllConceptModel> list) {
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> list) {
    }

    @Override
    public void setFreeContent(List<AllRecordModel> list) {
    }

    @Override
    public void setCourseSubjects(List<MyCourseStudyModel> list) {
    }
}
