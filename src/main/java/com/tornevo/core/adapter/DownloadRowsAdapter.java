package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.DownloadActionsView;
import app.callback.DownloadSearchView;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tornevo.core.model.NewDownloadModel;
import static com.tonyodev.fetch2.Status.*;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Downloads with their progress, filtered by a search term; a running download can be paused and
 * a paused or failed one resumed or retried (by download id) through the actions view, any one removed,
 * and a finished one opened with a tap.
 */
public abstract class DownloadRowsAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<Download> downloads = new ArrayList<>();
    private final List<Download> shown = new ArrayList<>();
    private final DownloadActionsView actions;
    private String searchTerm = "";

    protected DownloadRowsAdapter(DownloadActionsView actions) {
        this.actions = actions;
    }

    protected void add(Download download) {
        downloads.add(download);
        filter(searchTerm);
    }

    /** Adds the download, unless its saved entry names a course in either list (deleted or disabled, and not checked). */
    protected void addUnlessCourseHidden(Download download, DownloadSearchView searchView, List<String> normalCourseIds, List<String> folderCourseIds) {
        NewDownloadModel model = searchView.getNewDownloadModel(((DownloadInfo) download).getUrl());
        if (model == null || !normalCourseIds.contains(model.getCourseId()) && !folderCourseIds.contains(model.getCourseId())) {
            add(download);
        }
    }

    /** Shows the new state of a download already listed. */
    protected void refresh(Download download) {
        for (int i = 0; i < downloads.size(); i++) {
            if (downloads.get(i).getId() == download.getId()) {
                downloads.set(i, download);
            }
        }
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getId() == download.getId()) {
                shown.set(i, download);
                notifyItemChanged(i);
            }
        }
    }

    /** Shows the downloads whose file name contains the term, ignoring case; an empty term shows all. */
    public void filter(String term) {
        searchTerm = term == null ? "" : term;
        shown.clear();
        String needle = searchTerm.toLowerCase(Locale.ROOT);
        for (Download download : downloads) {
            if (needle.isEmpty() || new File(download.getFile()).getName().toLowerCase(Locale.ROOT).contains(needle)) {
                shown.add(download);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Download download = shown.get(position);
        RowViewHolder.show(holder.title, new File(download.getFile()).getName());
        RowViewHolder.show(holder.subtitle, download.getStatus() + " · " + Math.max(0, download.getProgress()) + "%");
        int id = download.getId();
        switch (download.getStatus()) {
            case DOWNLOADING:
            case QUEUED:
                RowViewHolder.action(holder.primaryButton, "Pause", v -> actions.onPauseDownload(id));
                break;
            case PAUSED:
                RowViewHolder.action(holder.primaryButton, "Resume", v -> actions.onResumeDownload(id));
                break;
            case FAILED:
                RowViewHolder.action(holder.primaryButton, "Retry", v -> actions.onRetryDownload(id));
                break;
            default:
                holder.primaryButton.setVisibility(View.GONE);
        }
        RowViewHolder.action(holder.secondaryButton, "Remove", v -> {
            downloads.remove(download);
            filter(searchTerm);
            actions.onRemoveDownload(download);
        });
        holder.itemView.setOnClickListener(download.getStatus() == COMPLETED ? v -> open(download) : null);
    }

    /** Opens a finished download's file. */
    protected abstract void open(Download download);

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
