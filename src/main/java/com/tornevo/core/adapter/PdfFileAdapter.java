package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.callback.DownloadActionsView;
import app.callback.DownloadSearchView;
import com.tonyodev.fetch2.Download;
import com.tornevo.core.activity.PdfViewerActivity;
import java.io.File;
import java.util.List;

/** Downloaded and downloading PDFs of the courses not unchecked in the download settings. */
public class PdfFileAdapter extends DownloadRowsAdapter {
    private final Activity activity;
    private final Fragment fragment;
    private final List<String> normalCourseIds;
    private final List<String> folderCourseIds;

    public PdfFileAdapter(Activity activity, DownloadActionsView actions, Fragment fragment, List<String> normalCourseIds, List<String> folderCourseIds) {
        super(actions);
        this.activity = activity;
        this.fragment = fragment;
        this.normalCourseIds = normalCourseIds;
        this.folderCourseIds = folderCourseIds;
    }

    /** A download of a course in the lists (deleted or disabled, and not checked) gets no row. */
    public void addItem(Download download) {
        addUnlessCourseHidden(download, (DownloadSearchView) fragment, normalCourseIds, folderCourseIds);
    }

    /** A finished PDF opens in the reader. */
    @Override
    protected void open(Download download) {
        activity.startActivity(new Intent(activity, PdfViewerActivity.class)
                .putExtra("url", download.getFile()).putExtra("title", new File(download.getFile()).getName()));
    }

    public void updateProgress(Download download, long etaInMillis, long downloadedBytesPerSecond) {
        refresh(download);
    }

    /** The screen shows the rows the search found, or that it found none. */
    @Override
    public void filter(String term) {
        super.filter(term);
        ((DownloadSearchView) fragment).setNoDownloadSearchLayout(getItemCount());
    }
}
