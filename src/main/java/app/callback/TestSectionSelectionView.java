/*
 * Adds to BaseView section selection calls: set sections, show a maximum-selection message, enable
 * the next button, query a section's selection and swap a selected section.
 */
package app.callback;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

public interface TestSectionSelectionView extends BaseView {
    void setView(List<TestSectionServerModel> sections);

    void showMaximumSelectionMessage(boolean visible);

    void activateNextButton(boolean value);

    boolean isSectionSelected(TestSectionServerModel section);

    void swapSelectedTestSectionModel(TestSectionServerModel section);
}
