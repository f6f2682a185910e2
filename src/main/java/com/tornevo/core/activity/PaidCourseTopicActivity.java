package com.tornevo.core.activity;

import com.tornevo.core.adapter.FolderFilterOneAdapter;
import com.tornevo.core.adapter.UploadListener;
import com.tornevo.core.model.AllTopicModel;

import java.util.ArrayList;
import java.util.List;

/** The topics of a bought course's subject; a tapped topic opens its concepts. */
public class PaidCourseTopicActivity extends PaidCourseContentActivity implements UploadListener {
    private List<AllTopicModel> topics = new ArrayList<>();

    @Override
    protected void load() {
        viewModel.getAllTopics(courseId, subjectId, this);
    }

    @Override
    public void setAllTopics(List<AllTopicModel> list) {
        topics = list;
        List<String> names = new ArrayList<>();
        for (AllTopicModel topic : list) {
            names.add(topic.getTopic());
        }
        show(new FolderFilterOneAdapter(FolderFilterOneAdapter.KIND_TOPICS, this, names), names.isEmpty());
    }

    @Override
    public void onItemSelected(String name) {
        for (AllTopicModel topic : topics) {
            if (name != null && name.equals(topic.getTopic())) {
                open(PaidCourseConceptActivity.class, topic.getTopicid(), null);
                return;
            }
        }
    }
}
