/*
 * Adds to BaseView a data refresh call and a reply click that receives the comment model.
 */
package app.callback;

import com.tornevo.core.model.DoubtCommentModel;

public interface DoubtReplyView extends BaseView {
    void refreshData();

    void onReplyClick(DoubtCommentModel doubtCommentModel);
}
