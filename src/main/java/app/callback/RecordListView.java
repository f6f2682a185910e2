/*
 * Adds to BaseView a link setter pairing a class model with string links, a video url fetch for
 * that model, and a selected record setter.
 */
package app.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

import java.util.List;

public interface RecordListView extends BaseView {
    void setVideoLinks(AllRecordYoutubeClassModel youtubeClassModel, List<String> links);

    void fetchVimeoUrls(AllRecordYoutubeClassModel youtubeClassModel);

    void setSelectedRecordVideo(AllRecordModel allRecordModel);
}
