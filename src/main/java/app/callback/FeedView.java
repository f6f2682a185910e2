/*
 * Declares a click callback for one FeedDataModel and a setter for a list of them.
 */
package app.callback;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public interface FeedView extends BaseView{
    void click(FeedDataModel feedData);

    void setView(List<FeedDataModel> data);
}
