/*
 * Adds to BaseView a setter for test series of an exam, taking any TestSeriesModel subtype, and
 * one for nested category data items.
 */
package app.callback;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;

import java.util.List;

public interface TestSeriesExamView extends BaseView {
    void setTestSeriesByExamId(List<? extends TestSeriesModel> testSeriesModels);

    void setTestSeriesCategories(List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> testSeriesCats);
}
