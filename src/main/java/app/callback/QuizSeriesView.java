/*
 * Declares setters for quiz series categories, typed as the nested QuizSeriesCategoriesData, and
 * for a list of QuizTestSeriesDataModel test series.
 */
package app.callback;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.testSeriesModels.QuizSeriesCategoriesResponse;

import java.util.List;

public interface QuizSeriesView extends BaseView {
    void setQuizSeriesCategories(List<QuizSeriesCategoriesResponse.QuizSeriesCategoriesData> data);

    void setQuizTestSeries(List<QuizTestSeriesDataModel> data);
}
