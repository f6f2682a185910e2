/*
 * Adds to BaseView list setters for courses, folders, notes, records, products, quiz and test
 * series, plus single-selection setters, a my-test flag, dialog control and a move to the test
 * title screen.
 */
package app.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface CourseListView extends BaseView {
    void dismissDialog();

    void moveToTestTitleFragment();

    void setCourseList(List<CourseModel> list);

    void setCoursesWithFolder(List<CourseModel> list);

    void setFreeNotes(List<StudyModel> list);

    void setFreeRecords(List<AllRecordYoutubeClassModel> list);

    void setMyTest(boolean isMyTest);

    /**
     * Implementers must provide this as well as BaseView's setLayoutForNoResult, which takes the
     * same single string parameter.
     */
    void setNoResultLayout(String string);

    /**
     * Paid notes use the dynamic PDF list model, while setFreeNotes takes StudyModel items.
     */
    void setPaidNotes(List<PDFNotesDynamicListDataModel> list);

    /**
     * Paid records take AllRecordModel, while setFreeRecords takes AllRecordYoutubeClassModel
     * items.
     */
    void setPaidRecords(List<AllRecordModel> list);

    void setProducts(List<ProductDataItem> list);

    void setQuizSeries(List<QuizTestSeriesDataModel> list);

    void setSelectedQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel);

    void setSelectedTestSeries(TestSeriesModel testSeriesModel);

    void setStudyMaterialList(List<StudyModel> list);

    void setTestPassList(List<TestSeriesModel> list);

    void setTestSeriesList(List<TestSeriesModel> list);

    void showDialog();
}
