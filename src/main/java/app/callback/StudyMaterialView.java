/*
 * Adds to BaseView setters for a dynamic PDF category list and unique categories, a category click
 * taking its name, and a no-data layout toggle.
 */
package app.callback;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

/**
 * setNoDataLayout passes visibility as a boolean.
 */
public interface StudyMaterialView extends BaseView {
    void setCategory(List<PDFNotesDynamicDataModel> list);

    void categorizedOnClick(String category);

    void setStudyMaterialUniqueCategory(List<StudyMaterialUniqueCategoryData> list);

    void setNoDataLayout(boolean isVisible);
}
