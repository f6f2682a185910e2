package app.callback;

import java.util.ArrayList;
import java.util.List;

public interface StudyPassView extends BaseView {
    /**
     * The pass list is a raw ArrayList, while the categories are a typed List of String.
     */
    void setStudyPassList(ArrayList list);

    void setStudyPassCategories(List<String> list);
}
