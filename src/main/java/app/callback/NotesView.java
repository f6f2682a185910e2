/*
 * Declares one setter that delivers a list of StudyModel notes.
 */
package app.callback;

import com.tornevo.core.model.StudyModel;
import java.util.List;

public interface NotesView extends BaseView {
    void setNotes(List<StudyModel> list);
}
