/*
 * Declares a setter for a StudyModel list and a noData callback that takes no arguments.
 */
package app.callback;

import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface DataView extends BaseView {
    void setData(List<StudyModel> data);

    void noData();
}
