/*
 * Adds to BaseView report outcomes: an error call, a close call, and a move to results with the
 * paper and primary and secondary solution lists.
 */
package app.callback;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

public interface TestReportView extends BaseView {
    void errorGeneratingReport();

    void close();

    void moveToResultFragment(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> secondarySolutions);
}
