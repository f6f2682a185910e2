/*
 * Declares one setter that delivers a single InstructorDataItem to implementers.
 */
package app.callback;

import com.tornevo.core.model.InstructorDataItem;

public interface InstructorView extends BaseView {
    void setView(InstructorDataItem instructor);
}
