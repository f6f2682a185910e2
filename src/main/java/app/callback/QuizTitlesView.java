/*
 * Declares one setter that takes a list of QuizTitleModel or of any subtype.
 */
package app.callback;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizTitlesView extends BaseView {
    void setQuizTitles(List<? extends QuizTitleModel> list);
}
