package app.callback;

import com.tornevo.core.model.NewDownloadModel;

import downloader.DownloadItem;

public interface DownloadSearchView extends BaseView {

    void encryptFile(DownloadItem downloadItem);
    /**
     * Visibility is an int rather than a boolean, so any int value compiles.
     */
    void setNoDownloadSearchLayout(int visibility);
    NewDownloadModel getNewDownloadModel(String bid);

    void setSearchTerm(String query);
}
