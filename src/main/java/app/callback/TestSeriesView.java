/*
 * Adds to BaseView setters for plain and quiz test series lists, a no-connection layout, a my-test
 * call, and two selected-series overloads.
 */
package app.callback;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface TestSeriesView extends BaseView {
    void setTestSeries(List<TestSeriesModel> testSeriesModels);

    void setLayoutForNoConnection();

    void setSelectedTestSeries(TestSeriesModel testSeriesModel);

    void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries);

    void setMyTest();

    /**
     * Overloads setSelectedTestSeries, so a bare null argument will not compile without a cast.
     */
    void setSelectedTestSeries(QuizTestSeriesDataModel quizTestSeriesModel);
}
