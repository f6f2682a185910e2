/*
 * Declares a setter for a list of AllRecordModel items and one for the selected item.
 */
package app.callback;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

public interface RecordVideoView extends BaseView {
    void setView(List<AllRecordModel> list);

    void setSelectedRecordVideo(AllRecordModel allRecordModel);
}
