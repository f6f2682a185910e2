/*
 * Adds to BaseView setters for notes in the dynamic PDF list model and unique categories as
 * StudyModel items, plus a loading flag.
 */
package app.callback;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import java.util.List;

public interface NotesView2 extends BaseView{
    void setNotes(List<PDFNotesDynamicListDataModel> notesModels);

    void loading(boolean value);

    void setUniqueCategories(List<StudyModel> categories);

}
