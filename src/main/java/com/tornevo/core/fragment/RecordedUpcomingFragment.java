package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.PopupView;
import app.callback.QuizTestTitleView;
import app.callback.RecordedUpcomingView;
import app.callback.VideoDetailsView;
import app.callback.VideoDetailsView2;
import app.callback.VideoPositionView;

import app.config.AppConfig;

import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.adapter.RecordedVideoAdapter;
import com.tornevo.core.adapter.UpcomingLiveAdapter;
import com.tornevo.core.adapter.VideoItemListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import logging.DebugLog;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Shows a course's recorded videos and upcoming live classes in two lists with swipe-to-refresh.
 * It also passes video, quiz and view-count requests from the recorded adapter on to the view
 * models.
 */
public class RecordedUpcomingFragment extends CustomFragment implements RecordedUpcomingView, VideoDetailsView2,
        QuizTestTitleView, VideoItemListener, VideoPositionView {

    private RecordedVideoAdapter recordAdapter;
    private UpcomingLiveAdapter upcomingAdapter;
    private RecyclerView recordedRecycler, upcomingRecycler;
    private SwipeRefreshLayout eBookRefresh;
    private TextView noData, noInternet, title;
    private VideoRecordViewModel videoRecordViewModel;
    private RecordedUpcomingViewModel viewModel;
    private VideoQuizViewModel videoQuizViewModel;
    private String courseid, isPurchased;
    private Boolean isFolderCourse;
    private Resources resources;
    private Context context;
    private Dialog dialog;
    private Activity activity;
    private static final String TAG = "RUFragment";
    private List<AllRecordModel> videoData;

    private int recordedCount = 0, upcomingCount = 0;
    private RecordedUpcomingFragment recordedUpcomingFragment;
    private AppConfig configHelper = AppConfig.INSTANCE;
    private boolean enableRecaptchaOnVideo = AppConfig.isRecaptchaOnVideoEnabled();
    private int videoPosition = 0;

    /**
     * The context is kept until onDetach clears it, and onViewCreated reads resources from it, so
     * the views can only be built while the fragment is attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The arguments bundle must be set before this runs. A missing key gives a null string, or
        // false for isFolderCourse.
        courseid = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        return inflater.inflate(R.layout.recorded_upcoming_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = context.getResources();
        activity = getActivity();
        recordedUpcomingFragment = this;
        recordedRecycler = view.findViewById(R.id.recordedRecycler);
        upcomingRecycler = view.findViewById(R.id.upcomingRecycler);
        noInternet = view.findViewById(R.id.ebookNoInternet);
        noData = view.findViewById(R.id.ebookNoData);
        title = view.findViewById(R.id.title);
        eBookRefresh = view.findViewById(R.id.ebookRefresh);
        recordedRecycler.setHasFixedSize(true);
        upcomingRecycler.setHasFixedSize(true);
        // This one dialog instance is handed to the recorded adapter in setData.
        dialog = new Dialog(getContext());
        viewModel = new ViewModelProvider(this).get(RecordedUpcomingViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

        recordedRecycler.setLayoutManager(new LinearLayoutManager(recordedRecycler.getContext()));
        upcomingRecycler.setLayoutManager(new LinearLayoutManager(upcomingRecycler.getContext()));
        fetchData();
        // Pulling to refresh goes through the same path as the first load, so the offline branch
        // must stop the spinner itself.
        eBookRefresh.setOnRefreshListener(() -> fetchData());
    }

    private void fetchData() {
        if (FragmentUtils.isOnline(getContext())) {
            viewModel.getRecordedUpcomingClasses(this, courseid);
        } else {
            // No callback follows on the offline path, so the refresh indicator is cleared here or
            // it would keep spinning.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false when the adapter has no items. Otherwise it returns true only when the last
     * visible position is not -1 and equals the item count minus 1. The cast assumes the
     * LinearLayoutManager set in onViewCreated.
     */
    private boolean isLastItem(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() == 0)
            return false;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        return lastVisibleItemPosition != -1 && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1;
    }

    /**
     * Sets each item's played flag to "1" or "0" from the keys of the JSON map stored under
     * "PLAYED_VIDEO". If that preference is missing or empty, every item becomes "0".
     */
    private void isVideoPresent(List<AllRecordModel> list) {
        Gson gson = new Gson();
        String json = AppUtils.getSharedPreferences(activity).getString("PLAYED_VIDEO", "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        HashMap<String, String> playedVideos = null;

        if (json != null && !json.isEmpty()) {
            playedVideos = gson.fromJson(json, type);
        }

        for (AllRecordModel videoModel : list) {
            // The key is the id alone when ytFlag is 0, and id + "_" + ytFlag otherwise. For
            // example, id "42" with ytFlag 1 looks up "42_1". Keys in the stored map must use the
            // same form.
            String uniqueKey = videoModel.getYtFlag() != 0
                    ? videoModel.getId() + "_" + videoModel.getYtFlag()
                    : videoModel.getId();

            if (playedVideos != null && playedVideos.containsKey(uniqueKey)) {
                videoModel.setIs_played("1");
            } else {
                videoModel.setIs_played("0");
            }
        }
    }

    private void sendNextData() {
    }

    @Override
    public void noData(boolean b) {
        if (b) {
            noData.setText(resources.getString(R.string.no_data_available));
            noData.setVisibility(View.VISIBLE);
            noInternet.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            recordedRecycler.setVisibility(View.VISIBLE);
            upcomingRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadingData(boolean b) {
        eBookRefresh.setRefreshing(b);
        if (b) {
            noData.setText(getActivity().getResources().getString(R.string.please_wait_));
            title.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.VISIBLE);
            upcomingRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fetchingData(boolean b) {
        if (b) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    /**
     * Lists longer than 10 are cut to the first 10 and recordedCount becomes 11. The subList is a
     * view backed by data, so changes to data show through it. Lists of 10 or fewer come back as
     * they are, and recordedCount is left unchanged.
     */
    private List<AllRecordModel> paginateData(List<AllRecordModel> data) {
        if (data.size() > 10) {
            recordedCount = 11;
            return data.subList(0, 10);
        }
        return data;
    }

    @Override
    public void setData(RecordedUpcomingDataModel recordedUpcomingDataModel) {
        // Both lists must be non-null. If both are empty, the no-data state is shown and no
        // adapter is replaced.
        int size = recordedUpcomingDataModel.getRecorded().size();
        int size1 = recordedUpcomingDataModel.getUpcoming().size();
        DebugLog.log();
        if (recordedUpcomingDataModel.getUpcoming().isEmpty() && recordedUpcomingDataModel.getRecorded().isEmpty()) {
            this.noData(true);
        }
        if (recordedUpcomingDataModel.getRecorded().isEmpty()) {
            recordedRecycler.setVisibility(View.GONE);
        }
        if (recordedUpcomingDataModel.getUpcoming().isEmpty()) {
            upcomingRecycler.setVisibility(View.GONE);
        }
        if (!recordedUpcomingDataModel.getRecorded().isEmpty()) {
            videoData = new ArrayList<>();
            // The reverse is done in place, so the model's own list changes order too. For
            // example, [a, b, c] is bound as [c, b, a].
            Collections.reverse(recordedUpcomingDataModel.getRecorded());
            // videoData holds the same list object the adapter shows, so onResume can refresh the
            // played flags on the displayed items.
            videoData = recordedUpcomingDataModel.getRecorded();
            isVideoPresent(recordedUpcomingDataModel.getRecorded());
            recordAdapter = new RecordedVideoAdapter(activity, recordedUpcomingDataModel.getRecorded(), dialog,
                            isPurchased, this, null, recordedUpcomingFragment, isFolderCourse);
            recordedRecycler.setAdapter(recordAdapter);
        }
        if (!recordedUpcomingDataModel.getUpcoming().isEmpty()) {
            // The title is shown only when there are upcoming classes.
            title.setVisibility(View.VISIBLE);
            upcomingAdapter = new UpcomingLiveAdapter(getContext(), recordedUpcomingDataModel.getUpcoming());
            upcomingRecycler.setAdapter(upcomingAdapter);
        }
    }


    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean isRecaptchaVerified) {

    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsView videoDetailsView, String vcId, String youtubeURL, String course_id, String recaptchaToken) {
        videoRecordViewModel.getVideoDetailsById(videoDetailsView, vcId, youtubeURL, course_id, isFolderCourse);
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean isPurchased) {

    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean isPurchased) {

    }

    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return null;
    }

    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    public TestPaperModel getTestPaperPresent(String testId) {
        return null;
    }

    @Override
    public boolean isTestPaperPresent(String testId) {
        return false;
    }

    @Override
    public void getTestTitle(String testId, boolean forTestPaper, String title, Boolean isRecaptchaVerified) {

    }

    @Override
    public void getHlsLinks(String url, PopupView popupView) {
        videoRecordViewModel.getHlsLinks(url, popupView, this);
    }

    @Override
    public boolean isScreenshotEnabled() {
        // True only when "ACTIVATE_SCREENSHOT" is false or absent and the window lacks
        // FLAG_SECURE.
        int flags = activity.getWindow().getAttributes().flags;
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void getVideoQuiz(@NonNull @NotNull String titleId) {
        videoQuizViewModel.fetchQuizByTitleId(recordedUpcomingFragment, titleId);
    }

    @Override
    public void setQuizTitleModel(@Nullable @org.jetbrains.annotations.Nullable QuizTitleModel quizTitleModel) {
        Intent i = new Intent(activity, VideoQuizAttemptActivity.class);
        i.putExtra("quizTitleModel", quizTitleModel);
        startActivity(i);
    }

    @Override
    public void setVideoPosition(int position) {
        this.videoPosition = position;
    }


    /**
     * The context is dropped before super.onDetach. Anything that reads it must therefore run only
     * while the fragment is attached.
     */
    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void updateVideoView(String videoId, int is_timewatch_enabled) {
        videoRecordViewModel.updateVideoViews(recordedUpcomingFragment, videoId, is_timewatch_enabled);
    }


    /**
     * Played flags are re-read from preferences on every resume, so videos played elsewhere show
     * up on return. Then f receives the position from setVideoPosition, which is 0 if it was never
     * set.
     */
    @Override
    public void onResume() {
        super.onResume();
        // When the config enables it, recaptcha is prepared on every resume.
        if (enableRecaptchaOnVideo)
            FragmentUtils.prepareRecaptcha(requireActivity());
        // recordAdapter and videoData are assigned together in setData, so a non-null adapter
        // means videoData is set.
        if (recordAdapter != null  ) {
            isVideoPresent(videoData);
            recordAdapter.notifyItemChanged(videoPosition);
        }
    }
}
