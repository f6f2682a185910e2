/*
 * Declares callbacks that deliver doubt lists, exam options, teachers and comments, plus outcomes
 * for adding and deleting. addDoubts takes the doubt text and an id, while each outcome callback
 * carries only a success flag.
 */
package app.callback;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

public interface DoubtsView extends BaseView {
    void setDoubtList(List<DoubtListDataModel> doubts);

    void setDoubtExams(List<DoubtExamDataModel> doubtExams);

    void setTeachers(List<TeacherModel> teachers);

    void addDoubts(String doubt, String id);

    void doubtAddedSuccessfully(boolean isSuccessful);

    void setDoubtComments(List<DoubtCommentDataModel> list);

    void doubtDeletedSuccessfully(boolean isSuccessful);
}
