/*
 * Standalone listener passing the clicked question, the full question list and the clicked
 * position.
 */
package app.callback;

import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

public interface FullSolutionClickListener {
    void OnFullSolutionClick(TestQuestionModel question, List<TestQuestionModel> allQuestions, int position);
}
