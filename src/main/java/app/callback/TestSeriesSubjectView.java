/*
 * Adds to BaseView one setter receiving a list of test series subject models.
 */
package app.callback;

import com.tornevo.core.model.TestSeriesSubjectDataModel;
import java.util.List;

public interface TestSeriesSubjectView extends BaseView {
    void setTestSeriesSubject(List<TestSeriesSubjectDataModel> subjectModels);
}
