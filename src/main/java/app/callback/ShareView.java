/*
 * Adds to BaseView an empty-data message callback and a share details setter.
 */
package app.callback;

import com.tornevo.core.model.ShareDetailsModel;

public interface ShareView extends BaseView {
    void emptyDataSet(String message);

    void setShareData(ShareDetailsModel model);
}
