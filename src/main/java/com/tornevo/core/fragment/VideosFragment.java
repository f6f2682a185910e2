/*
 * Lists a course's class videos in a pull-to-refresh list and passes the adapter's requests on to
 * a VideoRecordViewModel. onViewCreated creates the view model, a Dialog bound to the attached
 * context and the views, then calls loadLayout, which also runs on each refresh. loadLayout
 * enqueues a request whose answer comes back in showVideos. showVideos builds a VideoAdapter with
 * the shared dialog and this fragment as its ContentsAdapterListener, so the adapter's calls reach
 * setSelectedRecordVideo, getHlsLinks and isScreenshotEnabled.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.callback.PopupView;

import com.tornevo.core.adapter.ContentsAdapterListener;
import com.tornevo.core.adapter.VideoAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.classcast.studymantra.R;

import java.util.HashMap;
import java.util.List;

public class VideosFragment extends CustomFragment implements ContentsAdapterListener {

    private static final String TAG = "VideosFragment";

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached; the Dialog built in onViewCreated depends on that.
     */
    private Context context;

    private RelativeLayout noDataLayout;
    private LinearLayout noInternet;

    private SwipeRefreshLayout eBookRefresh;

    private Activity activity;

    private String courseid;
    private String isPurchased;

    private RecyclerView rcv;
    private List<AllRecordModel> eBookList;

    private VideoAdapter videoAdapter;
    private Dialog dialog;

    private VideoRecordViewModel videoRecordViewModel;
    private VideosFragment videosFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both values come from the arguments, which the creator must supply; a null arguments
        // bundle throws here.
        this.courseid = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        return inflater.inflate(R.layout.videos_fragment, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.videosFragment = this;

        // Scoped to this fragment, so the same view model instance serves both the selection and
        // the HLS lookups for as long as the fragment lives.
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        noDataLayout = view.findViewById(R.id.no_data_layout);
        rcv = view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        // One dialog per view. It is handed to each VideoAdapter created in showVideos, so every
        // row shares it.
        dialog = new Dialog(context);
        noInternet = view.findViewById(R.id.no_network_layout);
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        eBookRefresh = view.findViewById(R.id.ebookRefresh);

        loadLayout();
        eBookRefresh.setOnRefreshListener(this::onRefreshRequested);
    }

    private void onRefreshRequested() {
        loadLayout();
    }

    private void loadLayout() {
        if (FragmentUtils.isNetworkAvailable(getContext())) {
            eBookRefresh.setRefreshing(true);
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>();
            params.put("start", "-1");
            params.put("courseid", courseid);
            ApiClient.getInstance(getContext()).getApi().getCourseClassVideos(params).enqueue(new FragmentCallback(this, 23));
        }else{
            eBookRefresh.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    public void setSelectedRecordVideo(AllRecordModel data) {
        videoRecordViewModel.setSelectedRecordVideo(data);
    }

    /** The answer to getVideos (null when it failed): ends the refresh and lists the videos. */
    public static void showVideos(VideosFragment fragment, List<AllRecordModel> videos) {
        // Either result settles the layout. Null or empty shows the no-data layout and hides the
        // list; otherwise the list shows and a new adapter replaces any earlier one.
        fragment.eBookRefresh.setRefreshing(false);
        boolean empty = videos == null || videos.isEmpty();
        fragment.noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.rcv.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            fragment.eBookList = videos;
            fragment.videoAdapter = new VideoAdapter(fragment.dialog, videos, fragment);
            fragment.rcv.setAdapter(fragment.videoAdapter);
        }
    }

    @Override
    public boolean isScreenshotEnabled() {
        // Screenshots count as enabled only when the ACTIVATE_SCREENSHOT preference is false (its
        // default when absent) and the activity window lacks FLAG_SECURE. Either one being set
        // makes this false. activity is set in onViewCreated, so this needs a created view.
        int flags = activity.getWindow().getAttributes().flags;
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void getHlsLinks(String id, PopupView listener) {
        // Delegates the stream lookup for the given video id to the view model, passing the
        // listener and this fragment along with it.
        videoRecordViewModel.getHlsLinks(id, listener, this);
    }

}
