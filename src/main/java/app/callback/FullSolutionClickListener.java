package app.callback;

import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

/**
 * Standalone listener, not a BaseView; options is a raw List with no fixed element type.
 */
public interface FullSolutionClickListener {
    void OnFullSolutionClick(TestQuestionModel question, List options, int position);
}
