/*
 * Declares a setter for an ArrayList of StudyPassDataModel and a categories setter that accepts a
 * list of any CourseCategoryItem subtype.
 */
package app.callback;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

public interface StudyPassView extends BaseView {
    void setStudyPassList(ArrayList<StudyPassDataModel> list);

    void setStudyPassCategories(List<? extends CourseCategoryItem> list);
}
