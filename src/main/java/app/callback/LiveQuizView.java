/*
 * Adds to BaseView calls to show a quiz layout from a response model and hide it.
 */
package app.callback;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface LiveQuizView extends BaseView {
    void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel);

    void hideQuizLayout();
}
