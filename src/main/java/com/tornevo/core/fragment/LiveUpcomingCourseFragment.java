/*
 * Shows a course's live, upcoming and previous live classes in three lists inside a
 * pull-to-refresh layout, and routes taps from those lists to playback, quiz and test screens.
 * onCreateView builds the binding, then onViewCreated reads the course arguments, creates the view
 * models and starts the requests. The view models answer through the callback methods here,
 * chiefly setLiveModel, setPreviousLive and noData, which decide which sections are visible.
 * Played state of previous videos is read from a JSON map in shared preferences and copied onto
 * each model as is_played; onResume repeats this and refreshes the row at the last reported
 * position.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;

import app.binding.LiveUpcomingBinding;
import app.callback.LiveVideoScreenshotView;
import app.callback.PopupView;
import app.callback.QuizTestTitleView;
import app.callback.RecordVideoView2;
import app.callback.UpcomingLiveView;
import app.callback.VideoDetailsView;
import app.callback.VideoDetailsView2;
import app.callback.VideoPositionView;
import app.config.AppConfig;
import app.dispatch.LiveRecordHolder;
import helpers.PreferenceUtils;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.PreviousLiveActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.adapter.LiveVideoAdapter;
import com.tornevo.core.adapter.LiveVideoListener;
import com.tornevo.core.adapter.RecordedVideoAdapter;
import com.tornevo.core.adapter.UpcomingLiveAdapter;
import com.tornevo.core.adapter.VideoItemListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the single callback target for the live, upcoming, recorded video, quiz and test flows,
 * so the view models and adapters are handed this instance.
 */
public class LiveUpcomingCourseFragment extends CustomFragment implements UpcomingLiveView,
        LiveVideoScreenshotView, VideoDetailsView2, VideoDetailsView, RecordVideoView2,
        VideoItemListener, QuizTestTitleView, VideoPositionView, LiveVideoListener {

    /**
     * Host activity captured in onViewCreated; setPreviousLive does nothing with the list while it
     * is null, and the played-state readers use it to open shared preferences.
     */
    private Activity activity;
    /**
     * Reference to this same instance, passed to the block-list check and to each
     * LiveVideoAdapter.
     */
    private LiveUpcomingCourseFragment liveUpcomingCourseFragment;
    private String courseID;
    private String isPurchased;
    /**
     * Holds the same model objects handed to setPreviousLive, so onResume can rewrite their
     * is_played flags without a new request.
     */
    List<AllRecordModel> recorded2;
    private boolean isFolderCourse = false;
    private LiveUpcomingViewModel liveUpcomingViewModel;
    private VimeoVideoViewModel vimeoVideoViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private VideoQuizViewModel videoQuizViewModel;
    /**
     * Last row position reported through setVideoPosition; onResume refreshes only this row, and
     * it stays 0 until a position is reported.
     */
    private int adapterPosition = 0;
    /**
     * Null when there are no previous live videos; noData and onResume both test it to tell
     * whether that section has content.
     */
    RecordedVideoAdapter previousLiveVideosAdapter;
    private LiveUpcomingBinding binding;

    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the fragment object is constructed, so a later change to the setting is only
     * seen by a new fragment.
     */
    private boolean enableRecaptchaOnVideo = AppConfig.isRecaptchaOnVideoEnabled();

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated with no parent and not attached; the returned root becomes the fragment's view.
        View view = layoutInflater.inflate(R.layout.fragment_live_upcoming_course, null, false);
        // Bind each required child view; the last looked-up id is reported if one is missing
        int missingId = R.id.live_heading;
        TextView liveHeading = ViewBindings.findChildViewById(view, R.id.live_heading);
        if (liveHeading != null) {
            missingId = R.id.liveRecycler;
            RecyclerView liveRecycler = ViewBindings.findChildViewById(view, R.id.liveRecycler);
            if (liveRecycler != null) {
                missingId = R.id.no_corse_image;
                ImageView noCourseImage = ViewBindings.findChildViewById(view, R.id.no_corse_image);
                if (noCourseImage != null) {
                    missingId = R.id.no_item;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.no_item) != null) {
                        missingId = R.id.no_item_layout;
                        LinearLayout noItemLayout = ViewBindings.findChildViewById(view, R.id.no_item_layout);
                        if (noItemLayout != null) {
                            missingId = R.id.previous_live_heading;
                            TextView previousLiveHeading = ViewBindings.findChildViewById(view, R.id.previous_live_heading);
                            if (previousLiveHeading != null) {
                                missingId = R.id.previous_recycler;
                                RecyclerView previousRecycler = ViewBindings.findChildViewById(view,
                                        R.id.previous_recycler);
                                if (previousRecycler != null) {
                                    // The layout root must be a SwipeRefreshLayout, otherwise this
                                    // cast throws ClassCastException.
                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
                                    missingId = R.id.upcoming_heading;
                                    TextView upcomingHeading = ViewBindings.findChildViewById(view, R.id.upcoming_heading);
                                    if (upcomingHeading != null) {
                                        missingId = R.id.upcomingRecycler;
                                        RecyclerView upcomingRecycler = ViewBindings.findChildViewById(view,
                                                R.id.upcomingRecycler);
                                        if (upcomingRecycler != null) {
                                            missingId = R.id.view_more;
                                            TextView viewMore = ViewBindings.findChildViewById(view, R.id.view_more);
                                            if (viewMore != null) {
                                                // The root SwipeRefreshLayout is passed twice, once
                                                // as the binding root and once as its refreshLayout
                                                // field.
                                                binding = new LiveUpcomingBinding(refreshLayout, liveHeading, liveRecycler,
                                                        noCourseImage, noItemLayout, previousLiveHeading, previousRecycler,
                                                        refreshLayout, upcomingHeading, upcomingRecycler, viewMore);
                                                return refreshLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last id looked up before a check failed, e.g. a missing
        // previous_recycler yields a message naming that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        activity = getActivity();
        liveUpcomingCourseFragment = this;
        // Arguments must have been set before the fragment is shown; a null bundle makes this line
        // throw.
        courseID = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse", false);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        // Recyclers get their setup before any request is started below, so results arriving
        // through the callbacks find them ready for an adapter.
        initAdapters();

        // Folder-style courses use a different request for live and upcoming classes; both reply
        // through setLiveModel or noData.
        if (isFolderCourse)
            liveUpcomingViewModel.getNewCourseLive(courseID, this);
        else
            liveUpcomingViewModel.getLiveUpcomingClass(courseID, this);

        // Previous live videos are requested from offset "0" only when the app config does not
        // hide them; the reply comes back through setPreviousLive.
        if(!AppConfig.isHidePreviousLive())
            liveUpcomingViewModel.getPreviousLiveVideos(courseID, isFolderCourse,this,"0");

        liveUpcomingViewModel.checkBlockList(liveUpcomingCourseFragment);
        // A pull-to-refresh repeats the same requests made at start-up; setLiveModel stops the
        // spinner when the live reply arrives.
        binding.refreshLayout.setOnRefreshListener(() -> loadLiveClasses(LiveUpcomingCourseFragment.this));
        binding.viewMore.setOnClickListener(v -> openPreviousLive(LiveUpcomingCourseFragment.this, v));

    }

    private void initAdapters() {
        PreferenceUtils.setupRecycler(binding.liveRecycler);
        binding.liveRecycler.setHasFixedSize(true);

        PreferenceUtils.setupRecycler(binding.upcomingRecycler);
        binding.upcomingRecycler.setHasFixedSize(true);

        PreferenceUtils.setupRecycler(binding.previousRecycler);
        binding.previousRecycler.setHasFixedSize(true);
    }

    @Override
    public void getTestTitle(String testSeriesId, boolean fakeProgress, String isFreeFlag, Boolean isHighPriority) {
        // A missing purchase flag counts as not purchased, the same as "0".
        boolean isNonPaid = isPurchased == null || "0".equals(isPurchased);
        boolean isFree = "1".equals(isFreeFlag);
        if (isNonPaid && isFree) {
            boolean priority = Boolean.TRUE.equals(isHighPriority);
            int score = priority ? 10 : 1;
            // Only a free test opened from an unpurchased course records a lead, with score 10
            // when isHighPriority is true and 1 otherwise, so null priority gives 1; testSeriesId
            // must then be numeric or parseInt throws NumberFormatException.
            insertLead("Free Attempt", score, Integer.parseInt(testSeriesId));
        }
        // The test is fetched whether or not a lead was recorded.
        videoQuizViewModel.fetchTestByTitleId(this, testSeriesId, fakeProgress);
    }

    public TestPaperModel getTestPaperPresent(TestTitleModel model) {
        return null;
    }

    public boolean isTestPaperPresent(TestTitleModel model) {
        return false;
    }

    @Override
    public TestPaperModel getTestPaperPresent(String id) {
        return null;
    }

    @Override
    public boolean isTestPaperPresent(String id) {
        return false;
    }

    @Override
    public void selectTestTitle(TestTitleModel model, boolean b) {

    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel model, boolean b) {

    }

    /**
     * Forwards the purchase flag so the view model can decide what a tap on the test title opens.
     */
    @Override
    public void setTestTitleModel(TestTitleModel model, boolean isUpcoming) {
        videoQuizViewModel.setTestTitleClick(this, model, isPurchased, isUpcoming);
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel model) {
        // The quiz model goes to the attempt screen as an intent extra, so it must be a type
        // Intent.putExtra accepts.
        Intent intent = new Intent(getActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", model);
        startActivity(intent);
    }

    @Override
    public void setVideoDetails(AllRecordModel model) {
        // A null model shows a short toast instead of starting playback.
        if (model != null) {
            LiveRecordHolder holder = new LiveRecordHolder(activity, this);
            holder.playRecording(model);
        } else {
            Toast.makeText(requireContext(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateVideoView(String model, int views) {
        videoRecordViewModel.updateVideoViews(this, model, views);
    }

    @Override
    public void getHlsLinks(String id, PopupView popupView) {
        videoRecordViewModel.getHlsLinks(id, popupView, this);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsView listener, String id, String courseId, String ytFlag, String isFolderCourse2) {
        // The folder flag sent on is this fragment's own boolean field, not the string argument.
        videoRecordViewModel.getVideoDetailsById(listener, id, courseId, ytFlag, isFolderCourse);
    }

    @Override
    public void getVideoQuiz(String id) {
        videoQuizViewModel.fetchQuizByTitleId(this, id);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel model) {
        liveUpcomingViewModel.setSelectedRecordVideo(model);
    }

    @Override
    public void setVideoPosition(int position) {
        // Stored for onResume, which refreshes this one row after returning from playback.
        adapterPosition = position;
    }

    /**
     * Opens the full previous live list with the same course id, purchase flag and folder flag
     * this fragment was given.
     */
    private void openPreviousLive(LiveUpcomingCourseFragment fragment, View view) {
        Intent intent = new Intent(fragment.getActivity(), PreviousLiveActivity.class);
        intent.putExtra("courseid", fragment.courseID);
        intent.putExtra("isPurchased", fragment.isPurchased);
        intent.putExtra("isFolderCourse", fragment.isFolderCourse);
        fragment.startActivity(intent);
    }

    /**
     * Mirrors the start-up requests in onViewCreated so a refresh reloads live, upcoming and,
     * unless hidden, previous videos.
     */
    private void loadLiveClasses(LiveUpcomingCourseFragment fragment) {
        if (fragment.isFolderCourse)
            fragment.liveUpcomingViewModel.getNewCourseLive(fragment.courseID, fragment);
        else
            fragment.liveUpcomingViewModel.getLiveUpcomingClass(fragment.courseID, fragment);

        if(!AppConfig.isHidePreviousLive()){
            fragment.liveUpcomingViewModel.getPreviousLiveVideos(fragment.courseID, fragment.isFolderCourse,fragment,"0");
        }

    }

    @Override
    public void setLiveModel(UpcomingLiveModel upcomingLiveModel) {
        // The spinner is stopped first so every outcome below, including the empty case, ends the
        // refresh.
        binding.refreshLayout.setRefreshing(false);
        // Four outcomes by list sizes: both empty calls noData(true); only upcoming shows the
        // upcoming section; only live shows the live section; both non-empty reach the final else
        // and show both, each time hiding the empty-state layout.
        if (filterData(upcomingLiveModel.getLive()).size() == 0 && upcomingLiveModel.getUpcoming().size() == 0) {
            noData(true);
            return;
        } else if (upcomingLiveModel.getUpcoming().size() > 0 && filterData(upcomingLiveModel.getLive()).size() == 0) {
            // Live list is empty here, so the live heading and recycler are hidden while upcoming
            // is shown.
            UpcomingLiveAdapter adapter2 = new UpcomingLiveAdapter(this.activity, upcomingLiveModel.getUpcoming());
            this.binding.upcoming.setVisibility(View.VISIBLE);
            this.binding.upcomingRecycler.setVisibility(View.VISIBLE);
            this.binding.upcomingRecycler.setAdapter(adapter2);
            this.binding.liveRecycler.setVisibility(View.GONE);
            this.binding.liveHeading.setVisibility(View.GONE);
            this.binding.noItemLayout.setVisibility(View.GONE);
            return;
        } else if (upcomingLiveModel.getUpcoming().size() == 0 && filterData(upcomingLiveModel.getLive()).size() > 0) {
            // Upcoming list is empty here, so only the live section is shown; this fragment is
            // passed as three listeners.
            LiveVideoAdapter liveVideoAdapter = new LiveVideoAdapter(this.activity, this.liveUpcomingCourseFragment, filterData(upcomingLiveModel.getLive()), this.isPurchased, this,this);
            this.binding.liveHeading.setVisibility(View.VISIBLE);
            this.binding.liveRecycler.setVisibility(View.VISIBLE);
            this.binding.liveRecycler.setAdapter(liveVideoAdapter);
            this.binding.upcomingRecycler.setVisibility(View.GONE);
            this.binding.upcoming.setVisibility(View.GONE);
            this.binding.noItemLayout.setVisibility(View.GONE);
            return;
        } else if (upcomingLiveModel.getUpcoming().size() <= 0 || filterData(upcomingLiveModel.getLive()).size() <= 0) {
            return;
        } else {
            // Both lists have items: each gets a fresh adapter and both sections plus their
            // headings are made visible.
            LiveVideoAdapter liveVideoAdapter2 = new LiveVideoAdapter(this.activity, this.liveUpcomingCourseFragment, filterData(upcomingLiveModel.getLive()), this.isPurchased, this,this);
            this.binding.liveRecycler.setAdapter(liveVideoAdapter2);
            UpcomingLiveAdapter adapter3 = new UpcomingLiveAdapter(this.activity, upcomingLiveModel.getUpcoming());
            this.binding.upcomingRecycler.setAdapter(adapter3);
            this.binding.liveRecycler.setVisibility(View.VISIBLE);
            this.binding.upcomingRecycler.setVisibility(View.VISIBLE);
            this.binding.liveHeading.setVisibility(View.VISIBLE);
            this.binding.upcoming.setVisibility(View.VISIBLE);
            this.binding.noItemLayout.setVisibility(View.GONE);
            return;
        }
    }

    private List<LiveVideoModel> filterData(List<LiveVideoModel> list) {
        // No filtering is applied; the list is returned unchanged
        return list;
    }

    @Override
    public void setPreviousLive(List<AllRecordModel> list) {
        // An empty list, or a reply after the activity is gone, falls through to hide the previous
        // section and clear the adapter.
        if (!AppUtils.isEmpty(list) && activity != null) {
            recorded2 = new ArrayList<>();
            recorded2.addAll(list);
            // Played state is written onto the models before the adapter is created, so rows bind
            // with the current is_played values.
            if (isFolderCourse) isVideofolderPresent(list);
            else isVideoPresent(list);
            binding.noItemLayout.setVisibility(View.GONE);
            binding.previousLiveHeading.setVisibility(View.VISIBLE);
            binding.previousRecycler.setVisibility(View.VISIBLE);
            previousLiveVideosAdapter = new RecordedVideoAdapter(this.activity, list, new Dialog(this.activity), this.isPurchased, this,this, this,isFolderCourse);
            binding.previousRecycler.setAdapter(previousLiveVideosAdapter);

            // View more appears only when at least 10 items came back, e.g. 10 items shows it and
            // 9 hides it.
            if (!AppConfig.isHidePreviousLive() && list.size() >= 10) {
                binding.viewMore.setVisibility(View.VISIBLE);
            }else {
                binding.viewMore.setVisibility(View.GONE);
            }

            return;
        }
        // Clearing the adapter lets noData and onResume treat the previous section as empty.
        previousLiveVideosAdapter = null;
        binding.previousLiveHeading.setVisibility(View.GONE);
        binding.previousRecycler.setVisibility(View.GONE);
    }


    @Override
    public void noData(boolean isEmpty) {
        if (isEmpty) {
            this.binding.liveRecycler.setVisibility(View.GONE);
            this.binding.liveHeading.setVisibility(View.GONE);
            this.binding.upcomingRecycler.setVisibility(View.GONE);
            this.binding.upcoming.setVisibility(View.GONE);
            // Even with no live or upcoming classes, the previous live section stays visible if it
            // has items; the empty-state layout shows only when all three are empty.
            if (previousLiveVideosAdapter == null || previousLiveVideosAdapter.items.size() == 0) {
                binding.previousLiveHeading.setVisibility(View.GONE);
                binding.previousRecycler.setVisibility(View.GONE);
                binding.noItemLayout.setVisibility(View.VISIBLE);
            } else {
                binding.previousLiveHeading.setVisibility(View.VISIBLE);
                binding.previousRecycler.setVisibility(View.VISIBLE);
                binding.noItemLayout.setVisibility(View.GONE);
            }
            return;
        }
        this.binding.liveRecycler.setVisibility(View.VISIBLE);
        this.binding.upcomingRecycler.setVisibility(View.VISIBLE);
        this.binding.liveHeading.setVisibility(View.VISIBLE);
        this.binding.upcoming.setVisibility(View.VISIBLE);
        // Previous live views are made visible only when that feature is not hidden by config.
        if (!AppConfig.isHidePreviousLive()) {
            binding.previousLiveHeading.setVisibility(View.VISIBLE);
            binding.previousRecycler.setVisibility(View.VISIBLE);
        }
        this.binding.noItemLayout.setVisibility(View.GONE);
    }

    @Override
    public void getLiveVideoData(VideoDetailsView videoDetailsView, String courseId, String videoId, String ytFlag) {
        // Live video details use the fragment's folder flag, like recorded video details.
        videoRecordViewModel.getVideoDetailsById(videoDetailsView, videoId, courseId, ytFlag, isFolderCourse);
    }

    @Override
    public void fetchingData(boolean fetchingData) {

    }

    @Override
    public void fetchVimeoUrls(AllRecordModel model) {
        vimeoVideoViewModel.fetchVideoLinks(this, model, true);
    }

    @Override
    public void setVideoLinks(AllRecordModel model, List<Progressive> progressiveList) {

    }

    @Override
    public void setVideoLinks(AllRecordModel model, Request request) {
        // Without a context no activity can be started, so the links are dropped.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ExoLiveActivity.class);
        // The stream URL is read through a chain of nested objects; a null anywhere in the chain
        // throws NullPointerException.
        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("isPremiere", model.getIsPremiere());
        // The recording schedule value is sent both as chatID and as recording_schedule.
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("is_folderwise", model.getFolderWiseCourse());
        intent.putExtra("recording_schedule", model.getRecordingSchedule());
        context.startActivity(intent);
    }

    private void isVideoPresent(List<AllRecordModel> list) {
        Gson playedVideoData = new Gson();
        // The played map is stored as JSON in shared preferences under PLAYED_VIDEO; a missing
        // value defaults to an empty string.
        String playedVideoPreference = AppUtils.getSharedPreferences(activity).getString("PLAYED_VIDEO", "");
        HashMap<String, Boolean> playedHashMap = null;
        Type type = new PlayedVideoMapType().getType();
        // With no stored JSON the map stays null and every video is marked "0".
        if (playedVideoPreference != null && !playedVideoPreference.isEmpty()) {
            playedHashMap = playedVideoData.fromJson(playedVideoPreference, type);
        }

        // Only the presence of a key counts as played; the Boolean values in the map are never
        // read. For id "42" and YT flag "1" the key is "42_1".
        for (AllRecordModel video : list) {
            // Create a unique identifier for the video using its ID and YT flag
            String videoKey = video.getId() + "_" + video.getYtFlag();
            // Check if the video has been played based on the playedHashMap.
            boolean isPlayed = playedHashMap != null && playedHashMap.containsKey(videoKey);

            // Set the is_played status in the AllRecordModel.
            if (isPlayed) {
                video.setIs_played("1");
            } else {
                video.setIs_played("0");
            }
        }
    }

    private void isVideofolderPresent(List<AllRecordModel> list) {
        Gson playedVideoData = new Gson();
        // Folder courses keep their own played map under FOLDER_PLAYED_VIDEO, keyed by video id
        // alone instead of id plus YT flag.
        String playedVideoPreference = AppUtils.getSharedPreferences(activity).getString("FOLDER_PLAYED_VIDEO", "");
        HashMap<String, Boolean> playedHashMap = null;
        Type type = new FolderPlayedVideoMapType().getType();
        // With no stored JSON every folder video is marked "0".
        if (playedVideoPreference != null && !playedVideoPreference.isEmpty()) {
            playedHashMap = playedVideoData.fromJson(playedVideoPreference, type);
        }

        for (AllRecordModel video : list) {
            // Use the video ID as the key
            String videoId = video.getId();
            // Check if the video has been played based on the playedHashMap.
            boolean isPlayed = playedHashMap != null && playedHashMap.containsKey(videoId);

            // Set the is_played status in the AllRecordModel.
            if (isPlayed) {
                video.setIs_played("1");
            } else {
                video.setIs_played("0");
            }
        }
    }

    @Override
    public void setSelectedLiveVideoModel(LiveVideoModel model) {
        liveUpcomingViewModel.setSelectedLiveVideoModel(model);
    }

    @Override
    public boolean isScreenshotEnabled() {
        // Reads the current window flags of the host activity, which must be attached or this
        // throws.
        int flag = activity.getWindow().getAttributes().flags;
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false or absent and the
        // window does not carry FLAG_SECURE.
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flag & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    /**
     * Subclassing TypeToken keeps the full HashMap<String, Boolean> type so Gson can build a typed
     * map from the stored JSON.
     */
    private static class PlayedVideoMapType extends TypeToken<HashMap<String, Boolean>> {
        PlayedVideoMapType() {
        }
    }

    private static class FolderPlayedVideoMapType extends TypeToken<HashMap<String, Boolean>> {
        FolderPlayedVideoMapType() {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reCAPTCHA check runs on each resume when enabled at construction.
        if(enableRecaptchaOnVideo){
            FragmentUtils.checkRecaptcha(requireActivity());
        }
        // Played flags are re-read from preferences on each resume, so values written while the
        // fragment was away are shown.
        if (previousLiveVideosAdapter != null) {
            if (isFolderCourse) isVideofolderPresent(recorded2);
            else isVideoPresent(recorded2);
            // Only the row at the last reported position is refreshed, not the whole list.
            previousLiveVideosAdapter.refreshItem(adapterPosition);
        }
    }

}
