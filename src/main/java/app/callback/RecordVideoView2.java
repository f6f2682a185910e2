/*
 * Adds to BaseView two setVideoLinks overloads for a record, one taking a request object and one a
 * Progressive list, plus a video url fetch.
 */
package app.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.Request;

import java.util.List;

public interface RecordVideoView2 extends BaseView {
    void setVideoLinks(AllRecordModel allRecordModel, Request request);

    /**
     * A bare null second argument is ambiguous between the two overloads and needs a cast to
     * compile.
     */
    void setVideoLinks(AllRecordModel allRecordModel, List<Progressive> links);

    void fetchVimeoUrls(AllRecordModel allRecordModel);

}
