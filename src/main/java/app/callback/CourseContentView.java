/*
 * Declares separate setters for topics, free content, course subjects, recorded items and
 * concepts, plus a loading flag. Free content and recorded items share the AllRecordModel type, so
 * one list type can feed either setter.
 */
package app.callback;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

public interface CourseContentView extends BaseView {
    /**
     * Five content lists arrive through separate calls.
     */
    void setAllTopics(List<AllTopicModel> list);

    void setFreeContent(List<AllRecordModel> list);

    void setCourseSubjects(List<MyCourseStudyModel> list);

    void setAllRecorded(List<AllRecordModel> list);

    void setAllConcept(List<AllConceptModel> list);

    void loading(boolean loading);
}
