/*
 * Adds to BaseView one setter receiving a YoutubeDataApiModel.
 */
package app.callback;

import com.tornevo.core.model.YoutubeDataApiModel;

public interface YoutubeDataView extends BaseView {
    void setData(YoutubeDataApiModel model);
}
