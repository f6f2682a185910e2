package app.callback;

import java.util.List;

public interface QuizSeriesView extends BaseView {
    /**
     * Categories are a typed String list, while the series list is raw and untyped.
     */
    void setQuizSeriesCategories(List<String> data);

    void setQuizTestSeries(List data);
}
