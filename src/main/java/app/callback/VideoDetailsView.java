/*
 * Declares one setter that delivers a single AllRecordModel, and does not extend BaseView.
 */
package app.callback;

import com.tornevo.core.model.AllRecordModel;

public interface VideoDetailsView {
    void setVideoDetails(AllRecordModel data);;
}
