package app.callback;

import java.util.List;

/**
 * Categories are plain strings; setNoDataLayout passes visibility as a boolean.
 */
public interface StudyMaterialView extends BaseView {
    void setCategory(List<String> list);

    void categorizedOnClick(String category);

    void setStudyMaterialUniqueCategory(List<String> list);

    void setNoDataLayout(boolean isVisible);
}
