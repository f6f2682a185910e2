/*
 * Shows the live and upcoming free classes for one exam, and opens a tapped class in the live
 * player. onViewCreated reads the exam id and sets up a fragment-scoped FreeCoursesViewModel and
 * an activity-scoped VimeoVideoViewModel. It then calls fetchData, which shows a wait dialog and
 * asks for the videos with this fragment as the callback. Results come back through
 * setLiveAndUpcomingData or noData, and both of these dismiss the dialog and stop the swipe
 * spinner. A tap reaches fetchVimeoUrls, the video view model answers through setVideoLinks, and
 * that method launches ExoLiveActivity using the context held between onAttach and onDetach.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.callback.FreeClassVideoView;
import app.callback.StudyDataView;

import app.binding.YoutubeLiveBinding;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.adapter.LiveClassAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.classcast.studymantra.R;

import logging.DebugLog;

import java.util.List;

public class FreeClassLiveLiveAndUpcomingFragment extends CustomFragment implements StudyDataView, FreeClassVideoView {
    /**
     * Built in onCreateView. Every callback below reads it, so results must not arrive before the
     * view exists.
     */
    private YoutubeLiveBinding binding;
    private LiveClassAdapter adapter;
    /**
     * Non-null only between onAttach and onDetach. setVideoLinks checks it, so a late video-link
     * reply after detach is dropped.
     */
    private Context context;
    /**
     * Set from the "examid" argument in onViewCreated and sent with every fetch, including swipe
     * refreshes.
     */
    private String examID;
    private FreeCoursesViewModel viewModel;
    private VimeoVideoViewModel vimeoVideoViewModel;

    /**
     * Shared by the first load, swipe-to-refresh and refreshData. The wait dialog shown here is
     * closed in both result paths, setLiveAndUpcomingData and noData.
     */
    private void fetchData(){
        showPleaseWaitDialog();
        viewModel.getLiveAndUpcomingVideos(examID, this);
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle b) {
        View view = inflater.inflate(R.layout.youtubeliveandupcominglayout, null, false);
        // i always holds the id being looked up. If a lookup returns null, the exception names
        // that view. For example, a missing ebookNoData leaves i at R.id.ebookNoData when the
        // throw is reached.
        int i = R.id.eBook_rcv;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (recyclerView != null) {
            i = R.id.ebookNoData;
            TextView textView = ViewBindings.findChildViewById(view, R.id.ebookNoData);
            if (textView != null) {
                i = R.id.ebookNoInternet;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.ebookNoInternet);
                if (textView2 != null) {
                    i = R.id.no_data_image;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.no_data_image);
                    if (imageView != null) {
                        i = R.id.no_data_layout;
                        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout);
                        if (relativeLayout != null) {
                            i = R.id.no_data_text;
                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.no_data_text);
                            if (textView3 != null) {
                                i = R.id.swipeRefresher;
                                SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipeRefresher);
                                if (swipeRefreshLayout != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new YoutubeLiveBinding(imageView, relativeLayout, textView2, textView3, root, recyclerView, swipeRefreshLayout);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven required children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    @Override
    public void onDetach() {
        // Cleared before super.onDetach so that setVideoLinks sees null from here on and does not
        // start an activity without a host.
        context = null;
        super.onDetach();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The creator of this fragment must supply the "examid" string in its arguments.
        examID = getArguments().getString("examid");
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity. The FreeCoursesViewModel below is scoped to this fragment alone.
        vimeoVideoViewModel = new ViewModelProvider(getActivity()).get(VimeoVideoViewModel.class);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        this.binding.eBookRcv.setHasFixedSize(true);
        this.binding.eBookRcv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A pull reloads through the same path as the first load, and both result callbacks turn
        // the spinner off.
        binding.swipeRefresher.setOnRefreshListener(()-> {
            fetchData();
        });
        fetchData();
    }
    @Override
    public void fetchVimeoUrls(FreeClassModel model) {
        // The fragment is passed as the callback, so the resolved links come back into
        // setVideoLinks together with the same model.
        vimeoVideoViewModel.fetchVideoLinks(this, model);
    }
    @Override
    public void noData() {
        dismissPleaseWaitDialog();
        DebugLog.log();
        // Stops a running pull-to-refresh spinner, because noData also ends a refresh.
        binding.swipeRefresher.setRefreshing(false);
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        // Hides the no-internet message and the list so that only the empty-state views remain.
        binding.ebookNoInternet.setVisibility(View.GONE);
        binding.eBookRcv.setVisibility(View.GONE);
    }
    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> list) {
        // An empty result is handled exactly like noData: dialog dismissed, spinner stopped, and
        // the empty layout shown.
        if (list.isEmpty()) {
            noData();
            return;
        }
        dismissPleaseWaitDialog();
        binding.swipeRefresher.setRefreshing(false);
        binding.noDataText.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.GONE);
        binding.eBookRcv.setVisibility(View.VISIBLE);
        FragmentActivity activity = getActivity();
        // A new adapter is built for each result, replacing the previous list. The fragment is its
        // listener, so its taps reach this screen.
        LiveClassAdapter liveClassAdapter = new LiveClassAdapter();
        liveClassAdapter.activity = activity;
        liveClassAdapter.list = list;
        liveClassAdapter.listener = this;
        adapter = liveClassAdapter;
        binding.eBookRcv.setAdapter(liveClassAdapter);
    }

    /**
     * No-op, because this screen only uses the live/upcoming and no-data callbacks of
     * StudyDataView.
     */
    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> list) {

    }

    /**
     * No-op for the same reason.
     */
    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> list) {

    }

    @Override
    public void setVideoLinks(FreeClassModel model, Request request) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ExoLiveActivity.class);
        // The URL is taken from one CDN entry under the HLS files of the response. Every object
        // along this chain must be non-null for the launch to proceed.
        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("isPremiere", model.getIsPremiere());
        // The model id is sent twice, as both chatID and liveCourseID.
        intent.putExtra("chatID", model.getId());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("liveCourseID", model.getId());
        // Fixed values are sent for chat status, live quiz, folder mode and recording schedule,
        // whatever the tapped model is.
        intent.putExtra("chat_status", "-1");
        intent.putExtra("live_quiz_id", "-1");
        intent.putExtra("is_folderwise", "0");
        intent.putExtra("recording_schedule", "");
        context.startActivity(intent);
    }

    /**
     * Lets code that holds an instance trigger the same reload as a swipe, wait dialog included.
     */
    public static void refreshData(FreeClassLiveLiveAndUpcomingFragment instance){
        instance.fetchData();
    }
}
