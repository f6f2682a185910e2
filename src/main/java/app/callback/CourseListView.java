package app.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * Wide callback covering courses, test series, quiz series, notes, records and products; several
 * lists are raw.
 */
public interface CourseListView extends BaseView {
    void dismissDialog();

    void moveToTestTitleFragment();

    void setCourseList(List<CourseModel> list);

    void setCoursesWithFolder(List<CourseModel> list);

    void setFreeNotes(List list);

    void setFreeRecords(List<AllRecordModel> list);

    void setMyTest(boolean isMyTest);

    /**
     * Takes a message string, separate from BaseView.setLayoutForNoResult, which also takes one.
     */
    void setNoResultLayout(String string);

    void setPaidNotes(List list);

    void setPaidRecords(List<AllRecordModel> list);

    void setProducts(List list);

    void setQuizSeries(List<QuizTestSeriesDataModel> list);

    void setSelectedQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel);

    void setSelectedTestSeries(TestSeriesModel testSeriesModel);

    void setStudyMaterialList(List list);

    void setTestPassList(List<CourseModel> list);

    void setTestSeriesList(List<TestSeriesModel> list);

    void showDialog();
}
