/*
 * Shows a time-table list of live videos and starts their playback. onCreateView builds the
 * binding, obtains four view models, hooks swipe-to-refresh and runs a block-list check. onResume
 * optionally runs a recaptcha check and then refresh, which asks TimeTableViewModel for the time
 * table with this fragment as the view. Results come back through setView, which drops repeated
 * titles, or through setLayoutForNoResult with a message. The adapter gets this fragment as
 * several callbacks. Playback goes either through LiveRecordHolder in setVideoDetails or through
 * an ExoLiveActivity intent built in setVideoLinks.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import binding.FragmentTimeTableVideoBinding;
import app.binding.NoNetworkLayoutBinding;
import app.callback.BaseView;
import app.callback.LiveVideoScreenshotView;
import app.callback.RecordVideoView2;
import app.callback.SimpleListView;
import app.callback.VideoDetailsView;
import app.config.AppConfig;
import app.dispatch.LiveRecordHolder;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.adapter.TimeTableVideoAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.Request;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.TimeTableViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

public class TimeTableVideoFragment extends CustomFragment implements SimpleListView, LiveVideoScreenshotView, VideoDetailsView, RecordVideoView2, BaseView {
    public static final String TAG = "TimeTableVideoFragment";
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the fragment instance is created, so a later change to the config flag does
     * not affect this instance.
     */
    private boolean enableRecaptchaOnVideo = AppConfig.isRecaptchaOnVideoEnabled();
    private FragmentTimeTableVideoBinding binding;
    private TimeTableViewModel timeTableViewModel;
    private VimeoVideoViewModel vimeoVideoViewModel;
    /**
     * Captured in onCreateView; isScreenshotEnabled and the adapter rely on it, so they need the
     * view to exist first.
     */
    private Activity activity;
    /**
     * Holds this fragment once onCreateView runs; it is passed as the callback to the view models
     * and the adapter.
     */
    private TimeTableVideoFragment timeTableVideoFragment;
    private VideoRecordViewModel videoRecordViewModel;
    private LiveUpcomingViewModel liveUpcomingViewModel;


    @Override
    public boolean isScreenshotEnabled() {
        // Returns false when the ACTIVATE_SCREENSHOT preference is true or the window carries
        // FLAG_SECURE; for example, a false preference and no secure flag gives true.
        int flags = this.activity.getWindow().getAttributes().flags;
        if (this.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) || (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            return false;
        }
        else {
            return true;
        }
    }

    public void getLiveVideoData(VideoDetailsView videoDetailsView, String videoId, String courseId, String ytFlag, int folderWiseCourse) {
        boolean isFolderCourse;
        // Any nonzero value, such as 1 or -1, counts as a folder-wise course.
        if (folderWiseCourse != 0) {
            isFolderCourse = true;
        } else {
            isFolderCourse = false;
        }
        this.videoRecordViewModel.getVideoDetailsById(videoDetailsView, videoId, courseId, ytFlag, isFolderCourse);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_table_video, container, false);
        // i tracks the id being looked up so the exception below names the first missing view.
        int i = R.id.no_live_class_layout;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.no_live_class_layout);
        if (relativeLayout != null) {
            i = R.id.no_live_course_image;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.no_live_course_image);
            if (imageView != null) {
                i = R.id.no_network;
                View findViewById = ViewBindings.findChildViewById(view, R.id.no_network);
                if (findViewById != null) {
                    // The no_network include is bound with its own binding class, exposed as
                    // binding.noNetwork.
                    NoNetworkLayoutBinding bind2 = NoNetworkLayoutBinding.bind(findViewById);
                    i = R.id.timetable_list;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.timetable_list);
                    if (recyclerView != null) {
                        i = R.id.timetable_swipe_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.timetable_swipe_refresh);
                        if (swipeRefreshLayout != null) {
                            this.binding = new FragmentTimeTableVideoBinding((LinearLayout) view, relativeLayout, imageView, bind2, recyclerView, swipeRefreshLayout);
                            // View models are created here, before onResume calls refresh, which
                            // needs timeTableViewModel.
                            this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                            this.timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
                            this.liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
                            this.vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
                            this.activity = getActivity();
                            this.timeTableVideoFragment = this;
                            // Swipe gestures are handled by a RefreshListener2 built with this
                            // fragment and the value 25.
                            this.binding.timetableSwipeRefresh.setOnRefreshListener(new RefreshListener2(this,25));
                            // Runs once per view creation, with this fragment as the callback.
                            this.liveUpcomingViewModel.checkBlockList(this.timeTableVideoFragment);
                            return this.binding.rootView;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The recaptcha check runs before each resume's reload.
        if (this.enableRecaptchaOnVideo) {
            FragmentUtils.checkRecaptcha(requireActivity());
        }
        refresh();
    }

    @Override
    public void setView(List<LiveVideoModel> list) {
        // Ends a swipe-refresh spinner whenever new data arrives.
        if (this.binding.timetableSwipeRefresh.isRefreshing()) {
            this.binding.timetableSwipeRefresh.setRefreshing(false);
        }
        // A new layout manager is set on every result.
        this.binding.timetableList.setHasFixedSize(true);
        this.binding.timetableList.setLayoutManager(new LinearLayoutManager(this.binding.timetableList.getContext()));
        // Keep only the first video of each title
        List<LiveVideoModel> arrayList = new ArrayList<>();
        // Keeps the first entry for each title, compared with equals and so case-sensitive; titles
        // A, B, A give A, B.
        for (LiveVideoModel liveVideoModel : list) {
            boolean z = true;
            for (LiveVideoModel liveVideoModel2 : arrayList) {
                if (liveVideoModel2.getTitle().equals(liveVideoModel.getTitle())) {
                    z = false;
                    break;
                }
            }
            if (z) {
                arrayList.add(liveVideoModel);
            }
        }

        // filterData returns its argument unchanged, so the adapter receives the
        // title-deduplicated list.
        if (!AppUtils.isEmpty(filterData(arrayList))) {
            // A new adapter per result, given the activity, this fragment, the list, and this
            // fragment again for two more callback roles.
            TimeTableVideoAdapter liveVideosAllAdapter = new TimeTableVideoAdapter(this.activity, this.timeTableVideoFragment, filterData(arrayList), this, this);
            this.binding.timetableList.setAdapter(liveVideosAllAdapter);
            liveVideosAllAdapter.notifyDataSetChanged();
            this.binding.timetableList.setVisibility(View.VISIBLE);
            this.binding.noNetwork.noNetworkLayout.setVisibility(View.GONE);
            this.binding.noLiveClassLayout.setVisibility(View.GONE);
            return;
        }
        // With no entries the no-live-class layout is shown; the three layouts are toggled so that
        // only one is visible.
        this.binding.timetableList.setVisibility(View.GONE);
        this.binding.noNetwork.noNetworkLayout.setVisibility(View.GONE);
        this.binding.noLiveClassLayout.setVisibility(View.VISIBLE);
    }

    private List<LiveVideoModel> filterData(List<LiveVideoModel> arrayList) {
        return arrayList;
    }

    public void refresh() {
        this.timeTableViewModel.fetchTimeTable(this.timeTableVideoFragment);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        if (this.binding.timetableSwipeRefresh.isRefreshing()) {
            this.binding.timetableSwipeRefresh.setRefreshing(false);
        }
        this.binding.noNetwork.noNetworkLayout.setVisibility(View.VISIBLE);
        this.binding.noNetwork.noNetworkText.setText(message);
        this.binding.timetableList.setVisibility(View.GONE);
        this.binding.noLiveClassLayout.setVisibility(View.GONE);
    }

    @Override
    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        this.liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }

    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        this.liveUpcomingViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setVideoDetails(AllRecordModel allRecordModel) {
        // A null record shows a "No data found" toast instead of playing.
        if (allRecordModel != null) {
            new LiveRecordHolder(requireContext(), this).playRecording(allRecordModel);
        } else {
            Toast.makeText(requireContext(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, List<Progressive> list) {
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, Request request) {
        // context, not declared in this class, must be set; without it the method returns without
        // launching anything.
        if (this.context == null) {
            return;
        }
        Intent intent = new Intent(this.context, ExoLiveActivity.class);
        // The stream URL is taken from the HLS CDN entry of the request's files.
        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("isPremiere", allRecordModel.getIsPremiere());
        // getRecordingSchedule feeds both the chatID and the recording_schedule extras.
        intent.putExtra("chatID", allRecordModel.getRecordingSchedule());
        intent.putExtra("image", allRecordModel.getThumbnail());
        intent.putExtra("courseID", allRecordModel.getCourseId());
        intent.putExtra("liveCourseID", allRecordModel.getId());
        intent.putExtra("ytFlag", allRecordModel.getYtFlag());
        intent.putExtra("isVideoSeekable", allRecordModel.getLiveRewindEnable());
        intent.putExtra("chat_status", allRecordModel.getChatStatus());
        intent.putExtra("live_quiz_id", allRecordModel.getLiveQuizId());
        intent.putExtra("is_folderwise", allRecordModel.getFolderWiseCourse());
        intent.putExtra("recording_schedule", allRecordModel.getRecordingSchedule());
        this.context.startActivity(intent);
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel allRecordModel) {
        // Asks VimeoVideoViewModel for this record's links with this fragment as the view and the
        // flag set to true.
        this.vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel, true);
    }
}
