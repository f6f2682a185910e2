/*
 * Adds to BaseView a selected live video setter and a boolean query for whether screenshots are
 * enabled.
 */
package app.callback;

import com.tornevo.core.model.LiveVideoModel;

public interface LiveVideoScreenshotView extends BaseView {
    void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel);

    boolean isScreenshotEnabled();
}
