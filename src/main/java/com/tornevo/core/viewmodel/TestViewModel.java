package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.utils.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.EmptyListView;
import app.callback.RankAnalysisView;
import app.callback.TestStatsView;

/**
 * The selected test's result pages: the user's rank, the analysis, the top scorers, the
 * questions' stats, and questions reported.
 */
public class TestViewModel extends TestSeriesViewModel {

    public TestViewModel(Application application) {
        super(application);
    }

    /** The user's rank in the selected test for the score made. */
    public void getTestRank(RankAnalysisView listener, double score) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null) {
            return;
        }
        request(api.getTestRankV2(parseId(test.getId()), loginManager.getUserId(), score, test.getTestSeriesId()),
                listener, response -> {
                    List<RankModel> ranks = listOrEmpty(response.getData());
                    if (!ranks.isEmpty()) {
                        listener.setRank(ranks.get(0));
                    }
                });
    }

    /** Fetches where the selected test's analysis is, then the analysis itself. */
    public void testAnalysisUrl(RankAnalysisView listener) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null) {
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("test_id", test.getId());
        query.put("user_id", loginManager.getUserId());
        request(api.getTestAnalysisUrl(query), listener, response -> {
            String url = response.getUrl();
            if (url != null) {
                request(api.getTestAnalysisByUrl(url, AppUtils.getBaseUrl()), listener, listener::setTestAnalysis);
            }
        });
    }

    public void fetchTopScorers(String testId, EmptyListView listener) {
        request(api.getTopTestScorers(testId), listener, response -> {
            List<TopScorerItem> scorers = listOrEmpty(response.getData());
            if (scorers.isEmpty()) {
                listener.setEmptyList();
            } else {
                listener.setList(scorers);
            }
        });
    }

    public void testTestStats(TestStatsView listener, String testId) {
        request(api.getTestStats(testId), listener, listener::setTestStatsList);
    }

    /** Reports a question of the selected test, with the reason picked and a comment. */
    public void reportQuestion(String questionId, String report, String comment) {
        TestTitleModel test = getSelectedTestTitle();
        ReportQuestionRequestModel body = new ReportQuestionRequestModel(questionId,
                test == null ? null : test.getId(), loginManager.getUserId(), report, comment);
        request(api.reportQuestion(body), null, response -> { });
    }
}
