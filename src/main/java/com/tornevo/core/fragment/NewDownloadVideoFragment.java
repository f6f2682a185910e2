/*
 * Shows the video downloads of one Fetch download group in a list and lets the user pause, resume,
 * retry, remove, encrypt and filter them. onViewCreated gathers the activity, a fragment-scoped
 * NewDownloadViewModel and the shared Appx.fetch, builds the adapter, then queues any pending
 * video download handed over through the view model. Each Fetch entry is tied to its stored record
 * in the view model's VIDEO_DOWNLOAD_LIST by URL, and the size of that list decides between
 * showing the list and the empty message. onResume reloads the group and registers
 * VideoFetchCallback, which routes start, progress, completion and errors back here; onPause
 * unregisters it.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.DownloadActionsView;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.VideoDownloadAdapter;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.classcast.studymantra.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import databinding.NewDownloadVideoBinding;

import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Error;

import app.callback.DownloadSearchView;

import listener.DownloadEventListener;

import logging.DebugLog;

import app.config.AppConfig;

import com.tonyodev.fetch2.database.DownloadInfo;

import helpers.PreferenceUtils;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FileEncryptionHelper;

public class NewDownloadVideoFragment extends CustomFragment implements DownloadActionsView, DownloadSearchView, DownloadEventListener {

    /**
     * Request code that onRequestPermissionsResult matches before it queues the pending download.
     */
    private static final int STORAGE_PERMISSION_CODE = 200;
    /**
     * Speed passed to the adapter when a download starts, before Fetch has measured any rate.
     */
    private static final long UNKNOWN_DOWNLOADED_BYTES_PER_SECOND = 0L;
    private static final long UNKNOWN_REMAINING_TIME = -1L;
    private Activity mainActivity;
    private NewDownloadViewModel newDownloadViewModel;
    private Fetch fetch;

    private VideoDownloadAdapter fileAdapter;
    private NewDownloadVideoBinding binding;
    /**
     * Current filter text; empty means no filter is active, and onClearSearchClick only acts when
     * it is not empty.
     */
    private String searchTerm = "";
    /**
     * Set to this in onViewCreated before setUpViews runs, which hands it to the adapter.
     */
    private NewDownloadVideoFragment newDownloadVideoFragment;
    private String courseid = "";

    public NewDownloadVideoFragment() {
    }

    public NewDownloadVideoFragment(String courseid) {
        super();
        this.courseid = courseid;
    }


    /**
     * Inflates without a parent, then looks up each required child in turn, and id always holds
     * the view being looked up, so when a lookup returns null the exception below names that view.
     * For example, if the layout lacks recyclerView, the first three lookups pass, id is
     * R.id.recyclerView, and the message names it. The root must be a LinearLayout, since the
     * binding casts it to one.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.fragment_new_download_video, null, false);
        int id = R.id.networkSwitch;
        SwitchCompat networkSwitch = ViewBindings.findChildViewById(view, R.id.networkSwitch);
        if (networkSwitch != null) {
            id = R.id.no_download_message;
            TextView noDownloadMessage = ViewBindings.findChildViewById(view, R.id.no_download_message);
            if (noDownloadMessage != null) {
                id = R.id.no_item_layout;
                LinearLayout noItemLayout = ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.search;
                        FrameLayout search = ViewBindings.findChildViewById(view, R.id.search);
                        if (search != null) {
                            id = R.id.search_icon;
                            ImageView searchIcon = ViewBindings.findChildViewById(view, R.id.search_icon);
                            if (searchIcon != null) {
                                id = R.id.search_text;
                                EditText searchText = ViewBindings.findChildViewById(view, R.id.search_text);
                                if (searchText != null) {
                                    this.binding =
                                            new
                                                    NewDownloadVideoBinding((LinearLayout) view, networkSwitch,
                                                    noDownloadMessage, noItemLayout, recyclerView, search,
                                                    searchIcon, searchText);
                                    return view;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Needs binding, dashboardViewModel and newDownloadVideoFragment in place. fileAdapter exists
     * only after this runs, so every method that filters or updates it has to come later. The
     * adapter also gets the two course id lists read from getUnCheckedDisabledIds().
     */
    private void setUpViews() {
        PreferenceUtils.setupRecyclerView(this.binding.recyclerView);
        // Toggling the switch changes the network rule of the whole Fetch instance through
        // onWifiOnlyToggled.
        this.binding.networkSwitch.setOnCheckedChangeListener((buttonView,
                                                               newStatus) -> onWifiOnlyToggled(buttonView, newStatus));
        this.fileAdapter = new VideoDownloadAdapter(this,
                this.newDownloadVideoFragment,
                this.dashboardViewModel.getUnCheckedDisabledIds().getNormal_courses(),
                this.dashboardViewModel.getUnCheckedDisabledIds().getFolder_wise_courses(), this);

        this.binding.recyclerView.setAdapter(this.fileAdapter);
    }


    /**
     * Stores the term so onClearSearchClick knows a filter is active, then filters the adapter
     * with it.
     */
    @Override
    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
        this.fileAdapter.filter(searchTerm);
    }

    /**
     * Pause, resume and retry hand the id straight to Fetch and do not touch the stored record.
     */
    @Override
    public void onPauseDownload(int id) {
        DebugLog.log();
        this.fetch.pause(id);
    }

    @Override
    public void onResumeDownload(int id) {
        DebugLog.log();
        this.fetch.resume(id);
    }

    @Override
    public void onRetryDownload(int id) {
        DebugLog.log();
        this.fetch.retry(id);
    }

    /**
     * Acts only when the URL has a record in VIDEO_DOWNLOAD_LIST. It removes the Fetch entry,
     * deletes the downloaded file and drops the record. For a link containing ".zip" it also
     * recursively deletes the folder named by the model id beside the saved path: for saved path
     * /d/v/a.zip and id 42, that is /d/v/42. The folder is deleted only when the downloaded file
     * still existed. setLayout runs in every case, so the empty message follows the record list.
     */
    @Override
    public void onRemoveDownload(Download item) {
        DownloadInfo vi = (DownloadInfo) item;
        NewDownloadModel newDownloadModel =
                getNewDownloadModel(vi
                        .getUrl());
        if (newDownloadModel != null) {
            item.toString();
            DebugLog.log();
            this.fetch.remove(((DownloadInfo) item).getId());
            File tempFile = new File(((DownloadInfo) item).getFile());
            if (tempFile.exists()) {
                tempFile.delete();
                if (newDownloadModel
                        .getDownloadLink()
                        .contains(".zip")) {
                    File zipFile =
                            new File(new File(newDownloadModel.getSavedPath()).getParent() + "/" + newDownloadModel.getId());
                    AppUtils.deleteRecursive(zipFile);
                }
            }
            this.newDownloadViewModel.deleteFileFromDownloadList(((DownloadInfo) item).getUrl(),
                    "VIDEO_DOWNLOAD_LIST");
        }
        setLayout();
        this.isfisrtTime = true;
    }

    /**
     * Encrypts a downloaded file only when encryption is not disabled for the login, the URL has a
     * record, and that record's encryption flag is "0". A successful encrypt is followed by
     * marking the record through setEncryptFile.
     */
    @Override
    public void encryptFile(Download item) {
        DebugLog.log();
        DownloadInfo vi = (DownloadInfo) item;
        NewDownloadModel newDownloadModel =
                getNewDownloadModel(vi
                        .getUrl());
        if (!this.loginManager.isEncryptionDisabled() && newDownloadModel != null &&
                "0".equals(newDownloadModel
                        .getEncryption())) {
            FileEncryptionHelper encryptionHelper = FileEncryptionHelper.getInstance();
            try {
                encryptionHelper.encrypt(vi.getFile(), "YOUR_ENCRYPTION_KEY");
            } catch (Exception e) {
                // A failed encryption is printed and the entry is left unmarked.
                e.printStackTrace();
                return;
            }
            this.newDownloadViewModel.setEncryptFile(((DownloadInfo) item).getUrl(),
                    "VIDEO_DOWNLOAD_LIST");
            DebugLog.log();
        }
    }

    private void checkStoragePermissions() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                STORAGE_PERMISSION_CODE);
    }


    /**
     * Reloads the video group on every resume and hands the result to onDownloadListLoaded. The
     * listener is added here and removed in onPause, so Fetch callbacks reach this screen only
     * while it is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        DebugLog.log();
        this.fetch.getDownloadsInGroup(GROUP_VIDEO_ID,
                downloads -> onDownloadListLoaded(downloads));
        this.fetch.addListener(this.fetchVideoListener);
        setLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.fetch.removeListener(this.fetchVideoListener);
    }


    /**
     * Chooses by the stored record count, not by the adapter's rows: with zero records the list is
     * hidden and the no_videos_downloaded text is shown.
     */
    public void setLayout() {
        if (this.newDownloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size() > 0) {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.noItemLayout.setVisibility(View.GONE);
        } else {
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.noItemLayout.setVisibility(View.VISIBLE);
            this.binding.noDownloadMessage.setText(this.mainActivity.getResources().getText(R.string.no_videos_downloaded));
        }

    }

    /**
     * Does the same switch for search results: a count of zero shows the no_result_found text
     * instead.
     */
    @Override
    public void setNoDownloadSearchLayout(int listItemCount) {
        if (listItemCount > 0) {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.noItemLayout.setVisibility(View.GONE);
        } else {
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.noItemLayout.setVisibility(View.VISIBLE);
            this.binding.noDownloadMessage.setText(this.mainActivity.getResources().getText(R.string.no_result_found));

        }

    }

    /**
     * Finds the stored record for a Fetch URL in the video list. Callers treat null as a download
     * this screen does not track and skip it.
     */
    @Override
    public NewDownloadModel getNewDownloadModel(String downloadLink) {
        return
                this.newDownloadViewModel
                        .getNewDownloadModelByUrl(downloadLink,
                                "VIDEO_DOWNLOAD_LIST");
    }

    @Override
    public void setCourseIdChecked(boolean check, String id) {
        this.dashboardViewModel.setCheckedIds(check, id);
    }

    /**
     * The network type is set globally on the Fetch instance, so it applies to every download that
     * instance manages, not only this group. Checked means Wi-Fi only; unchecked means any
     * network.
     */
    private void onWifiOnlyToggled(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fetch.setGlobalNetworkType(NetworkType.WIFI_ONLY);
        } else {
            this.fetch.setGlobalNetworkType(NetworkType.ALL);
        }
    }

    /**
     * Queues the pending download only for this screen's request code with a first result of
     * granted. A denial, an empty result or a different request code all show the
     * permission_not_enabled toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enqueueDownloads();
        } else {
            Toast.makeText(this.mainActivity, this.mainActivity
                    .getResources().getString(R.string.permission_not_enabled), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes the pending model left in the view model. When no record with the same id and link
     * exists, it stores the record, refreshes the layout and queues a Fetch request from the link
     * to the saved path. A duplicate only shows a toast. In both cases the pending model is
     * cleared, so a later call does not queue it again; with no pending model, nothing happens.
     */
    private void enqueueDownloads() {
        NewDownloadModel model = this.newDownloadViewModel.getLatestVideoDownloadModel();
        if (model != null) {
            model.toString();
            DebugLog.log();
            if (!this.newDownloadViewModel.isDownloadAlreadyPresent(
                    model
                            .getId(),
                    model
                            .getDownloadLink(),
                    "VIDEO_DOWNLOAD_LIST")) {
                this.newDownloadViewModel.addToDownloadList(model,
                        "VIDEO_DOWNLOAD_LIST");
                setLayout();
                Request request = new Request(model.getDownloadLink(), model.getSavedPath());
                // Every request carries the value of AppConfig.getPlayerReferralCode() as its
                // Referer header.
                request.addHeader("Referer", AppConfig.getPlayerReferralCode());
                // This group id is what onResume queries, so a request without it would never be
                // listed on this screen.
                request.setGroupId(GROUP_VIDEO_ID);
                // An enqueue success does nothing and a failure is only logged; the record stored
                // just above stays either way.
                this.fetch.enqueue(request, NewDownloadVideoFragment::onEnqueueEntry,
                        NewDownloadVideoFragment::onEnqueueError);
            } else {
                Toast.makeText(this.mainActivity,
                        this.mainActivity.getResources().getString(R.string.already_in_downloads),
                        Toast.LENGTH_SHORT).show();
            }
            this.newDownloadViewModel.setLatestVideoDownloadModel(null);
        }
    }

    /**
     * Copies the list before sorting, so the list Fetch delivered is left as it was, and sorts
     * ascending by the key DownloadTimestampExtractor returns. Only downloads whose file still
     * exists are added to the adapter.
     */
    private void onDownloadListLoaded(List<Download> successfulDownloads) {
        ArrayList<Download> sortedItems = new ArrayList<>(successfulDownloads);
        sortedItems.sort(Comparator.comparingLong(new DownloadTimestampExtractor()));
        for (Download download : sortedItems) {

            download.toString();
            DebugLog.log();
            DownloadInfo item = (DownloadInfo) download;
            File filePath = new File(item.getFile());
            if (filePath.exists()) {
                this.fileAdapter.addDownload(download);
            } else {
                // The file is gone from storage, so the download entry is dropped as well
                this.fetch.remove(item.getId());
                this.newDownloadViewModel.deleteFileFromDownloadList(item.getUrl(), "VIDEO_DOWNLOAD_LIST");
            }
        }
    }

    /**
     * Acts only when a filter is set: it clears the filter and the field, then hides the keyboard
     * using the window token of the fragment's root view.
     */
    private void onClearSearchClick(View searchRoot, View clickedView) {
        if (!this.searchTerm.isEmpty()) {
            setSearchTerm("");
            this.binding.searchText.setText("");
            InputMethodManager imm = (InputMethodManager)
                    this.mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchRoot.getWindowToken(), 0);
        }
    }

    /**
     * A single listener instance lives as long as the fragment, so removeListener in onPause finds
     * the same object that addListener got in onResume.
     */
    private final    FetchListener fetchVideoListener = new VideoFetchCallback(this);

    /**
     * Enqueue errors are only logged.
     */
    private static void onEnqueueError(Error record) {
        record.toString();
        DebugLog.log();
    }

    private static void onEnqueueEntry(Request entry) {
    }

    /**
     * Filters only on the keyboard's search action and returns true to consume it. Any other
     * action returns false and gets the default handling.
     */
    private boolean onSearchEditorAction(TextView searchField, int action, KeyEvent event) {
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            this.searchTerm = searchField.getText().toString();
            this.fileAdapter.filter(this.searchTerm);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called when a download starts. For URLs with a stored record, it refreshes the row with an
     * ETA of -1 and a speed of 0, since nothing has been measured yet.
     */
    public void callUpdate(Download download) {
        if (getNewDownloadModel(((DownloadInfo) download)
                .getUrl()) != null) {
            download.toString();
            DebugLog.log();
            this.fileAdapter.update(download, -1L, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }
    }

    // Download group that holds all video downloads of this screen
    private static final int GROUP_VIDEO_ID = -864271238;


    /**
     * Order matters here. The activity, the self reference, the view model and Fetch must be set
     * before setUpViews builds the adapter, and enqueueDownloads needs the view model, Fetch and
     * the bound layout. The view model comes from this fragment's own ViewModelProvider scope.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mainActivity = requireActivity();
        this.newDownloadVideoFragment = this;
        this.newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.fetch = Appx.fetch;
        setUpViews();
        enqueueDownloads();
        DebugLog.log();
        DebugLog.log();
        // A click on the search frame clears an active search, passing the root view for its
        // window token.
        this.binding.search.setOnClickListener(clickedView -> onClearSearchClick(view, clickedView));
        this.binding.searchText.addTextChangedListener(new
                SearchTextWatcher(this, 4));
        this.binding.searchText.setOnEditorActionListener(this::onSearchEditorAction);

    }

    private boolean isfisrtTime = true;


    /**
     * A finished download refreshes its row with ETA -1 and speed 0. A failed one shows a toast
     * and, when its URL has a record, is removed from Fetch along with its file, any .zip folder
     * and its record, the same way onRemoveDownload does. Only the failure path calls setLayout.
     */
    @Override
    public void onComplete(boolean finished, Download download) {
        if (finished) {
            this.fileAdapter.update(download, -1L, 0L);
        } else {
            Toast.makeText(this.context, "error in downloading", Toast.LENGTH_SHORT).show();
            NewDownloadModel model = getNewDownloadModel(((DownloadInfo) download).getUrl());
            if (model != null) {
                download.toString();
                DebugLog.log();
                this.fetch.remove(((DownloadInfo) download).getId());
                File tempFile = new File(((DownloadInfo) download).getFile());
                if (tempFile.exists()) {
                    tempFile.delete();
                    if (model.getDownloadLink().contains(".zip")) {
                        AppUtils.deleteRecursive(new File(new File(model.getSavedPath()).getParent() + "/" + model.getId()));
                    }
                }
                this.newDownloadViewModel.deleteFileFromDownloadList(((DownloadInfo) download).getUrl(),
                        "VIDEO_DOWNLOAD_LIST");
            }
            setLayout();
        }
    }


    /**
     * Logs each stored video record in turn and leaves the list unchanged.
     */
    public void logDownloadList() {
        List<NewDownloadModel> downloadModels =
                this.newDownloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST");
        for (NewDownloadModel downloadModel : downloadModels) {
            downloadModel.toString();
            DebugLog.log();

        }
    }

    /**
     * The fetcher listener of this screen: a started or progressing download updates its row, a
     * finished one reaches onComplete(true, ...), a failed one onComplete(false, ...).
     */
    private static final class VideoFetchCallback implements FetchListener {
        /**
         * The fragment this callback reports to; the callback holds no other state.
         */
        private final NewDownloadVideoFragment fragment;

        VideoFetchCallback(NewDownloadVideoFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Queuing and per-block updates are ignored, so this callback touches rows only on start,
         * progress, completion and error.
         */
        @Override
        public void onQueued(boolean waitingOnNetwork, @NonNull Download download) {
        }

        @Override
        public void onStarted(@NonNull Download download, @NonNull List<? extends com.tonyodev.fetch2core.DownloadBlock> downloadBlocks, int totalBlocks) {
            fragment.callUpdate(download);
        }

        @Override
        public void onDownloadBlockUpdated(@NonNull Download download, @NonNull com.tonyodev.fetch2core.DownloadBlock downloadBlock, int totalBlocks) {
        }

        /**
         * Fetch reports progress for every download of the instance, so downloads without a record
         * in the video list are skipped. The rest get the reported ETA and speed in their row.
         */
        @Override
        public void onProgress(@NonNull Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
            if (fragment.getNewDownloadModel(((DownloadInfo) download).getUrl()) != null) {
                fragment.fileAdapter.update(download, etaInMilliSeconds, downloadedBytesPerSecond);
            }
        }

        @Override
        public void onCompleted(@NonNull Download download) {
            fragment.onComplete(true, download);
        }

        @Override
        public void onError(@NonNull Download download, @NonNull Error error, Throwable throwable) {
            fragment.onComplete(false, download);
        }
    }
}
