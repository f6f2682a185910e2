/*
 * Adds to BaseView separate setters for a rank model and a test analysis model.
 */
package app.callback;

import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestAnalysisModel;

public interface RankAnalysisView extends BaseView {
    void setRank(RankModel rankModel);

    void setTestAnalysis(TestAnalysisModel testAnalysisModel);
}
