package app.callback;

import java.util.List;

public interface DoubtsView extends BaseView {
    void setDoubtList(List doubts);

    void setDoubtExams(List<String> doubtExams);

    void setTeachers(List teachers);

    void addDoubts(String doubt, String id);

    /**
     * Add and delete results are plain booleans, with no message or id alongside.
     */
    void doubtAddedSuccessfully(boolean b);

    void setDoubtComments(List list);

    void doubtDeletedSuccessfully(boolean b);
}
