/*
 * Declares one setter that delivers a list of InstructorDataItem entries.
 */
package app.callback;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

public interface InstructorsListView extends BaseView {
    void setInstructors(List<InstructorDataItem> list);
}
