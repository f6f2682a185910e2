package app.callback;

import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * Test series arrive typed, while categories come as a raw List with no element type.
 */
public interface TestSeriesExamView extends BaseView {
    void setTestSeriesByExamId(List<TestSeriesModel> testSeriesModels);

    void setTestSeriesCategories(List testSeriesCats);
}
