package com.tornevo.core.adapter;

import androidx.fragment.app.Fragment;
import app.callback.DownloadActionsView;
import app.callback.DownloadSearchView;
import com.tonyodev.fetch2.Download;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import java.io.File;
import java.util.List;

/** Downloaded and downloading videos of the courses not unchecked in the download settings. */
public class VideoDownloadAdapter extends DownloadRowsAdapter {
    private final Fragment fragment;
    private final List<String> normalCourseIds;
    private final List<String> folderCourseIds;
    private final DownloadSearchView searchView;

    public VideoDownloadAdapter(DownloadActionsView actions, Fragment fragment, List<String> normalCourseIds, List<String> folderCourseIds,
                                DownloadSearchView searchView) {
        super(actions);
        this.fragment = fragment;
        this.normalCourseIds = normalCourseIds;
        this.folderCourseIds = folderCourseIds;
        this.searchView = searchView;
    }

    /** A download of a course in the lists (deleted or disabled, and not checked) gets no row. */
    public void addDownload(Download download) {
        addUnlessCourseHidden(download, searchView, normalCourseIds, folderCourseIds);
    }

    /** A finished video plays from its file. */
    @Override
    protected void open(Download download) {
        fragment.startActivity(CustomExoPlayerActivity.playerFor(fragment.requireContext(), download.getFile(),
                new File(download.getFile()).getName()));
    }

    public void update(Download download, long etaInMillis, long downloadedBytesPerSecond) {
        refresh(download);
    }

    /** The screen shows the rows the search found, or that it found none. */
    @Override
    public void filter(String term) {
        super.filter(term);
        searchView.setNoDownloadSearchLayout(getItemCount());
    }
}
