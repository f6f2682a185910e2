/*
 * Declares callbacks to encrypt a Fetch2 Download, toggle the no-results layout by an int
 * visibility, return a NewDownloadModel by id, and set the search term.
 */
package app.callback;

import com.tornevo.core.model.NewDownloadModel;

import com.tonyodev.fetch2.Download;

public interface DownloadSearchView extends BaseView {

    void encryptFile(Download downloadItem);
    void setNoDownloadSearchLayout(int visibility);
    NewDownloadModel getNewDownloadModel(String bid);

    void setSearchTerm(String query);
}
