/*
 * Declares one setter that delivers a list of FacultyDataModel items.
 */
package app.callback;

import com.tornevo.core.model.FacultyDataModel;
import java.util.List;

public interface FacultyView extends BaseView {

    void setFaculty(List<FacultyDataModel> data);

}
