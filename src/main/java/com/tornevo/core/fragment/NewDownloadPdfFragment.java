/*
 * Shows the PDF downloads kept in the view model's "PDF_DOWNLOAD_LIST", starts new ones through
 * the shared Fetch instance and mirrors their progress into a PdfFileAdapter. onCreateView must
 * build the binding first, and onViewCreated then wires the view model, Fetch and adapter before
 * it enqueues any pending model. The Fetch listener is attached in onResume and detached in
 * onPause, so progress rows only change while the fragment is resumed. Removal, enqueue failure
 * and the resume-time scan each edit both the Fetch records and the view model list, and then
 * refresh the empty-state layout. The search field filters the adapter as the user types.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.DownloadActionsView;
import app.callback.DownloadSearchView;
import app.config.AppConfig;
import databinding.FragmentNewDownloadPdfBinding;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.PdfFileAdapter;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.FileEncryptionHelper;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.classcast.studymantra.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter rows call back into this class through DownloadActionsView (resume, pause, retry,
 * remove, encrypt, lookup) and DownloadSearchView (search term, empty-result layout).
 */
public class NewDownloadPdfFragment extends CustomFragment implements DownloadActionsView, DownloadSearchView {
    private static final long UNKNOWN_REMAINING_TIME = -1L;
    private static final long UNKNOWN_DOWNLOADED_BYTES_PER_SECOND = 0L;
    /**
     * Stays null until onCreateView runs, so every method that touches a view depends on that call
     * having happened first.
     */
    private FragmentNewDownloadPdfBinding binding;
    private PdfFileAdapter fileAdapter;
    /**
     * The current filter text, kept in step by the text watcher, the keyboard search action and
     * setSearchTerm; an empty value means no filter.
     */
    private String searchTerm = "";
    /**
     * Tags every request enqueued here, and onResume reads back only this group, so other Fetch
     * downloads never appear in this list.
     */
    private static final int GROUP_PDF_ID = 1590154417;
    /**
     * Taken from Appx.fetch in onViewCreated; calls made on it here, such as the global network
     * type, affect that shared instance.
     */
    private com.tonyodev.fetch2.Fetch fetch;
    private static final int STORAGE_PERMISSION_CODE = 200;
    private Activity mainActivity;
    private String courseid = "";
    private LoginManager loginManager;
    private NewDownloadViewModel newDownloadViewModel;
    /**
     * A reference to this same fragment, set in onViewCreated before setUpViews passes it to the
     * adapter.
     */
    private NewDownloadPdfFragment newDownloadPdfFragment;

    /**
     * When the system restores a fragment it uses the no-argument constructor, so in that case
     * courseid keeps its empty default.
     */
    public NewDownloadPdfFragment(String courseid){
        this.courseid = courseid;
    }

    public NewDownloadPdfFragment() {
    }

    @Override
    public void setCourseIdChecked(boolean checked, String id) {
        // Forwards the checkbox state and id to dashboardViewModel, which is not declared in this
        // class and so comes from the superclass.
        dashboardViewModel.setCheckedIds(checked,id);
    }

    /**
     * Error, completion, start and progress events all go through callUpdate to refresh a row;
     * queued and block events are ignored.
     */
    private final com.tonyodev.fetch2.FetchListener fetchPdfListener = new com.tonyodev.fetch2.FetchListener() {
        @Override
        public void onQueued(boolean waitingOnNetwork, @NonNull com.tonyodev.fetch2.Download download) {

        }

        @Override
        public void onError(@NonNull com.tonyodev.fetch2.Download download, @NonNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
            callUpdate(download);
        }

        @Override
        public void onCompleted(@NonNull com.tonyodev.fetch2.Download completedDownload) {
            completedDownload.toString(); logging.DebugLog.c();
            callUpdate(completedDownload);
        }

        @Override
        public void onStarted(@NonNull com.tonyodev.fetch2.Download downloadRecord, @NonNull List<? extends com.tonyodev.fetch2core.DownloadBlock> downloadBlocks, int totalBlocks) {
            // The cast assumes that every Download record is a DownloadInfo; each method here that
            // reads the url, file or id depends on the same cast.
            com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) downloadRecord;
            callUpdate(info);
        }

        @Override
        public void onDownloadBlockUpdated(@NonNull com.tonyodev.fetch2.Download downloadRecord, @NonNull com.tonyodev.fetch2core.DownloadBlock downloadBlock, int totalBlocks) {

        }

        @Override
        public void onProgress(@NonNull com.tonyodev.fetch2.Download downloadRecord, long etaInMilliSeconds, long downloadedBytesPerSecond) {
            com.tonyodev.fetch2.database.DownloadInfo info = (com.tonyodev.fetch2.database.DownloadInfo) downloadRecord;
            callUpdate(info);
        }

    };

    @Override
    public void encryptFile(com.tonyodev.fetch2.Download download) {
        logging.DebugLog.c();
        // This local is the same object as the field; it only shortens the lookup call.
        NewDownloadViewModel newDownloadViewModel = this.newDownloadViewModel;
        NewDownloadModel newDownloadModel = newDownloadViewModel.getNewDownloadModelByUrl(((com.tonyodev.fetch2.database.DownloadInfo) download).getUrl(), "PDF_DOWNLOAD_LIST");
        // Does nothing when the user is not logged in or when no model matches the download.
        if (!this.loginManager.isLoggedIn() || newDownloadModel == null) {
            return;
        }
        FileEncryptionHelper fileEncryptionHelper = FileEncryptionHelper.getInstance();
        // The file is encrypted only when the model's encryption value is "0". An exception is
        // printed, and setEncryptFile below is skipped.
        if ("0".equals(newDownloadModel.getEncryption())) {
            String filePath = ((com.tonyodev.fetch2.database.DownloadInfo) download).getFile();
            try {
                FileEncryptionHelper.encrypt(filePath, "abcdefg");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        this.newDownloadViewModel.setEncryptFile(((com.tonyodev.fetch2.database.DownloadInfo) download).getUrl(), "PDF_DOWNLOAD_LIST");
        logging.DebugLog.c();
    }

    public void callUpdate(com.tonyodev.fetch2.Download download) {
        // Only downloads that have a model in the PDF list reach the adapter, so events for other
        // downloads on the shared Fetch instance are dropped here.
        NewDownloadModel model = getNewDownloadModel(((com.tonyodev.fetch2.database.DownloadInfo) download).getUrl());
        if (model != null) {
            download.toString();
            logging.DebugLog.c();
            // Passes -1 and 0, the same values as UNKNOWN_REMAINING_TIME and
            // UNKNOWN_DOWNLOADED_BYTES_PER_SECOND.
            fileAdapter.updateProgress(download, -1, 0);
        }
    }


    @Override
    public void onResumeDownload(int downloadId) {
        logging.DebugLog.c();
        // Resume, pause and retry act on the Fetch id directly, with no model lookup.
        fetch.resume(downloadId);
    }

    @Override
    public void onPauseDownload(int downloadId) {
        logging.DebugLog.c();
        fetch.pause(downloadId);
    }

    @Override
    public void onRetryDownload(int downloadId) {
        logging.DebugLog.c();
        fetch.retry(downloadId);
    }

    @Override
    public void onRemoveDownload(com.tonyodev.fetch2.Download download) {
        NewDownloadModel model = getNewDownloadModel(((com.tonyodev.fetch2.database.DownloadInfo) download).getUrl());
        if (model != null) {
            download.toString();
            logging.DebugLog.c();
            // Fetch's remove drops only its own record, which is why the file is deleted
            // separately below.
            fetch.remove(((com.tonyodev.fetch2.database.DownloadInfo) download).getId());
            File file = new File(((com.tonyodev.fetch2.database.DownloadInfo) download).getFile());
            if (file.exists()) {
                file.delete();
            }
            newDownloadViewModel.deleteFileFromDownloadList(((com.tonyodev.fetch2.database.DownloadInfo) download).getUrl() ,"PDF_DOWNLOAD_LIST");
        }
        setLayout();
    }


    public void logDownloadList(){
        for(NewDownloadModel model : newDownloadViewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST")){
            model.toString(); logging.DebugLog.c();
        }
    }


    @Override
    public NewDownloadModel getNewDownloadModel(String url) {
       return newDownloadViewModel.getNewDownloadModelByUrl(url,"PDF_DOWNLOAD_LIST");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which belongs to WRITE_EXTERNAL_STORAGE in the request
        // array. An empty result array, as from an interrupted request, falls through to the
        // toast.
        if (requestCode == STORAGE_PERMISSION_CODE && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            enqueueDownloads();
        } else{
            logging.DebugLog.c();
            Toast.makeText(mainActivity,mainActivity.getResources().getString(R.string.permission_not_enabled),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * If both storage permissions are held, it enqueues at once. If a rationale should be shown,
     * it only shows a toast and does not request. Otherwise it requests both permissions with code
     * 200, and the answer comes to onRequestPermissionsResult.
     */
    private void checkStoragePermissions() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            enqueueDownloads();
        } else {
            //Showing the toast message
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(requireActivity(), requireActivity().getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
            } else {

                //Asking the permission
                ActivityCompat.requestPermissions(
                        requireActivity(),
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_PERMISSION_CODE);
            }
        }
    }

    private void enqueueDownloads() {
        NewDownloadModel newDownloadModel = newDownloadViewModel.getLatestPdfDownloadModel();
        if (newDownloadModel != null){
            newDownloadModel.toString(); logging.DebugLog.c();
            // Downloads the model's link into its saved path.
            com.tonyodev.fetch2.Request request = new com.tonyodev.fetch2.Request(newDownloadModel.getDownloadLink(), newDownloadModel.getSavedPath());
            final int groupId = GROUP_PDF_ID;
            logging.DebugLog.c();
            // Duplicates are detected by url alone, so the same link with a different saved path
            // is still refused.
            boolean alreadyPresent = newDownloadViewModel.isDownloadAlreadyPresentUsingURL(newDownloadModel.getDownloadLink(),
                    "PDF_DOWNLOAD_LIST");
            if(alreadyPresent){
                Toast.makeText(mainActivity,mainActivity.getResources().getString(R.string.already_in_downloads),Toast.LENGTH_SHORT).show();
            }else{
                // The model is added to the list before the enqueue, so setLayout shows the list
                // at once; the error callback below undoes this addition.
                newDownloadViewModel.addToDownloadList(newDownloadModel, "PDF_DOWNLOAD_LIST");
                setLayout();
                request.setGroupId(groupId);
                // Every PDF request carries a Referer header taken from
                // AppConfig.getPlayerReferralCode().
                request.addHeader("Referer", AppConfig.getPlayerReferralCode());
                // The success callback is empty because progress arrives through fetchPdfListener.
                // On failure, the list entry is removed again and the layout is refreshed.
                fetch.enqueue(request, download -> { }, error -> { error.toString(); logging.DebugLog.c();
                    newDownloadViewModel.deleteFileFromDownloadList(newDownloadModel.getDownloadLink(), "PDF_DOWNLOAD_LIST");
                    setLayout();
                });
            }
            newDownloadViewModel.setLatestPdfDownloadModel(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These fields must be set before setUpViews and enqueueDownloads, which read the
        // activity, the view model and fetch.
        this.mainActivity = requireActivity();
        this.loginManager = LoginManager.getInstance(requireContext());
        this.newDownloadPdfFragment = this;
        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // this fragment only.
        this.newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.fetch = Appx.fetch;
        setUpViews();
        // Runs after setUpViews, so fileAdapter already exists when any callback needs it.
        enqueueDownloads();
        logging.DebugLog.c();
        logging.DebugLog.c();
        binding.search.setOnClickListener(v -> {
            // A tap clears the search only when a term is set, then hides the keyboard using the
            // root view's window token.
            if(!searchTerm.isEmpty()){
                setSearchTerm("");
                ((InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters at once; the keyboard search action below applies the same
                // text again.
                searchTerm = s.toString();
                fileAdapter.filter(s.toString());
            }
        });

        binding.searchText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Returns true to consume only the search action; other editor actions go on to their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchTerm = textView.getText().toString();
                fileAdapter.filter(searchTerm);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with addListener in onResume, so the listener is never registered twice.
        fetch.removeListener(fetchPdfListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        logging.DebugLog.c();
        com.tonyodev.fetch2.Fetch fetchImpl = fetch;
        // Fetch answers this call asynchronously. Downloads are sorted by creation time before
        // they are added; for example, items created at 300, 100 and 200 are added in the order
        // 100, 200, 300. A download whose file is gone is dropped from both Fetch and the list,
        // not shown.
        fetchImpl.getDownloadsInGroup(GROUP_PDF_ID, newDownloads -> {
            ArrayList<com.tonyodev.fetch2.Download> list = new ArrayList<>(newDownloads);
            Collections.sort(list, Comparator.comparingLong(com.tonyodev.fetch2.Download::getCreated));
            for (com.tonyodev.fetch2.Download download : list) {
                download.toString(); logging.DebugLog.c();
                if(new File(((com.tonyodev.fetch2.database.DownloadInfo) download).getFile()).exists()){
                    fileAdapter.addItem(download);
                }else{
                    fetch.remove(((com.tonyodev.fetch2.database.DownloadInfo) download).getId());
                    newDownloadViewModel.deleteFileFromDownloadList(((com.tonyodev.fetch2.database.DownloadInfo) download).getUrl()  ,"PDF_DOWNLOAD_LIST");
                }
            }
        });
        // setLayout runs before the query above answers, so it reflects the list state as it was
        // before any missing files are pruned.
        fetchImpl.addListener(fetchPdfListener);
        setLayout();
    }

    public void setLayout(){
        // The empty state follows the view model list size, not what the adapter currently shows.
        if(newDownloadViewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST").size() > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        }else{
            binding.recyclerView.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.noDownloadMessage.setText(mainActivity.getResources().getText(R.string.no_videos_downloaded));
        }
    }

    @Override
    public void setNoDownloadSearchLayout(int size) {
        // A size of zero shows the "no result" text instead of the no-downloads text used by
        // setLayout.
        if(size > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        }else{
            binding.recyclerView.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.noDownloadMessage.setText(mainActivity.getResources().getText(R.string.no_result_found));
        }
    }

    @Override
    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
        fileAdapter.filter(searchTerm);
    }

    private void setUpViews() {
        helpers.PreferenceUtils.setupRecyclerView(binding.recyclerView);
        // On selects WIFI_ONLY and off selects ALL, for every download on the Fetch instance.
        binding.networkSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                fetch.setGlobalNetworkType(com.tonyodev.fetch2.NetworkType.WIFI_ONLY);
            }else{
                fetch.setGlobalNetworkType(com.tonyodev.fetch2.NetworkType.ALL); }
        });
        // The adapter gets this fragment as its callback target, plus the two id lists from
        // dashboardViewModel.getUnCheckedDisabledIds().
        fileAdapter = new PdfFileAdapter(mainActivity, this,newDownloadPdfFragment,dashboardViewModel.getUnCheckedDisabledIds().getNormal_courses(),dashboardViewModel.getUnCheckedDisabledIds().getFolder_wise_courses());
        binding.recyclerView.setAdapter(fileAdapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent, so the container is not used for its layout
        // parameters.
        View inflate = inflater.inflate(R.layout.fragment_new_download_pdf, null, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first view that is missing.
        int i = R.id.networkSwitch;
        SwitchCompat switchCompat = ViewBindings.findChildViewById(inflate, i);
        if (switchCompat != null) {
            i = R.id.no_download_message;
            TextView textView = ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.no_item_layout;
                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        i = R.id.search;
                        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, i);
                        if (frameLayout != null) {
                            i = R.id.search_icon;
                            ImageView imageView = ViewBindings.findChildViewById(inflate, i);
                            if (imageView != null) {
                                i = R.id.search_text;
                                EditText editText = ViewBindings.findChildViewById(inflate, i);
                                if (editText != null) {
                                    // The binding assumes that the layout's root view is a
                                    // LinearLayout.
                                    this.binding = new FragmentNewDownloadPdfBinding((LinearLayout) inflate, switchCompat, textView, linearLayout, recyclerView, frameLayout, imageView, editText);
                                    return inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returns null; for example, a missing
        // no_item_layout leaves i equal to R.id.no_item_layout, and that view's resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
