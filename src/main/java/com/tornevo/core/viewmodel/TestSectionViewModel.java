package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;
import java.util.Objects;

import app.callback.TestSectionSelectionView;

/** The sections of the selected test, for results shown a section at a time (the first at start). */
public class TestSectionViewModel extends TestSeriesViewModel {

    private String selectedSectionId;

    public TestSectionViewModel(Application application) {
        super(application);
    }

    public void fetchTestSectionList(TestSectionSelectionView listener) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null) {
            return;
        }
        request(api.getTestSections(parseId(test.getId())), listener, response -> {
            List<TestSectionServerModel> sections = listOrEmpty(response.getData());
            selectedSectionId = sections.isEmpty() ? null : sections.get(0).getSectionId();
            listener.setView(sections);
        });
    }

    public boolean isSectionSelected(TestSectionServerModel section) {
        return section != null && selectedSectionId != null && Objects.equals(selectedSectionId, section.getSectionId());
    }
}
