package com.tornevo.core.activity;

import com.tornevo.core.adapter.FolderFilterOneAdapter;
import com.tornevo.core.adapter.UploadListener;
import com.tornevo.core.model.AllConceptModel;

import java.util.ArrayList;
import java.util.List;

/** The concepts of a bought course's topic; a tapped concept opens its recorded classes. */
public class PaidCourseConceptActivity extends PaidCourseContentActivity implements UploadListener {
    private List<AllConceptModel> concepts = new ArrayList<>();

    @Override
    protected void load() {
        viewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void setAllConcept(List<AllConceptModel> list) {
        concepts = list;
        List<String> names = new ArrayList<>();
        for (AllConceptModel concept : list) {
            names.add(concept.getConcept());
        }
        show(new FolderFilterOneAdapter(FolderFilterOneAdapter.KIND_TOPICS, this, names), names.isEmpty());
    }

    @Override
    public void onItemSelected(String name) {
        for (AllConceptModel concept : concepts) {
            if (name != null && name.equals(concept.getConcept())) {
                open(PaidCourseRecordActivity.class, topicId, concept.getConceptid());
                return;
            }
        }
    }
}
