/*
 * Adds to BaseView one setter receiving the whole test stats response.
 */
package app.callback;

import com.tornevo.core.model.testStats.TestStatsResponse;

public interface TestStatsView extends BaseView {
    void setTestStatsList(TestStatsResponse data);
}
