/*
 * Shows a course's free content as a paged list, loading pages by offset through a view model and
 * handling the results it reports back. onViewCreated sends the first request at offset zero.
 * Later requests come from the scroll listener near the end of the list, or from pull-to-refresh,
 * which resets paging. Each page that arrives may be filtered to past-dated entries, is marked
 * played or unplayed from a JSON map kept in shared preferences, and is then added to the
 * recorded2 list that backs the adapter. Item actions come back through the callback methods,
 * which fetch video details, video links or tests and open the matching screen.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.DemoFragmentBinding;
import app.callback.CourseContentView;
import app.callback.PopupView;
import app.callback.QuizTestTitleView;
import app.callback.RecordVideoView2;
import app.callback.VideoDetailsView;
import app.callback.VideoDetailsView2;
import app.callback.VideoPositionView;
import app.config.AppConfig;
import logging.DebugLog;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.RecordedVideoAdapter;
import com.tornevo.core.adapter.VideoItemListener;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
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
import java.util.Map;

public class DemoFragment extends CustomFragment implements CourseContentView, VideoItemListener, QuizTestTitleView,
        VideoDetailsView2, RecordVideoView2, VideoPositionView {

    /**
     * Backing list handed to the adapter. It is created on the first page and grown in place for
     * later pages, so the adapter sees appended items without a new instance.
     */
    List<AllRecordModel> recorded2;
    RecordedVideoAdapter adapter;
    private DemoFragmentBinding binding;

    private AppConfig configHelper;
    private boolean enableRecaptchaOnVideo;
    private boolean hideScheduledVideos;
    private String isPurchased, courseID, buyNowText;

    private VimeoVideoViewModel vimeoVideoViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private VideoQuizViewModel videoQuizViewModel;
    private TestSeriesViewModel testSeriesViewModel;
    private RecordedViewModel recordedViewModel;
    private Dialog dialog;

    /**
     * isLoading stops duplicate scroll-triggered requests while one is in flight. isLastPage stops
     * paging once a page comes back short or empty.
     */
    private boolean isLastPage = false, isLoading = false;
    /**
     * start is the offset sent with the next request. adapterPosition holds the last item reported
     * through setVideoPosition and is redrawn on resume.
     */
    private int start = 0, adapterPosition = 0;

    private Activity activity;
    private DemoFragment demoFragment;
    private Context context;

    /**
     * Boxed flag read from the arguments and unboxed wherever it is tested. It chooses the
     * played-video store, the detail screen and the adapter mode.
     */
    private Boolean isFolderCourse;

    private StudyPassDataModel selectedStudyPass;

    public DemoFragment() {
        configHelper = AppConfig.INSTANCE;
        // Scheduled videos are hidden only when the configuration has been updated and its course
        // flag equals "1". The short-circuit skips reading the configuration until it is updated.
        hideScheduledVideos = AppConfig.isConfigurationUpdated() && "1".equals(AppConfig.getConfiguration().getCourse().getHIDE_SCHEDULED_VIDEOS());
        buyNowText = AppConfig.getBuyNowText();
        enableRecaptchaOnVideo = AppConfig.isRecaptchaOnVideoEnabled();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be present here; they carry courseid, isPurchased and isFolderCourse. A
        // missing boolean reads as false.
        courseID = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        binding = DemoFragmentBinding.bind(getLayoutInflater().inflate(R.layout.demo_fragment_layout, container, false));
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the configuration enables it, recaptcha is checked again each time the fragment
        // returns to the foreground.
        if (enableRecaptchaOnVideo) {
            FragmentUtils.checkRecaptcha(requireActivity());
        }

        // Once the list exists, played markers are reapplied to every loaded record. Only the item
        // last reported by setVideoPosition is redrawn, so its played state shows without
        // rebinding the rest.
        if (adapter != null) {
            if (isFolderCourse) {
                isVideofolderPresent(recorded2);
            } else {
                isVideoPresent(recorded2);
            }

            adapter.notifyItemChanged(adapterPosition);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        // Self-reference passed to the quiz view model in setTestTitleModel.
        demoFragment = this;
        binding.recycler.setHasFixedSize(true);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The list starts as a three-column grid. setFreeContent swaps in a linear manager when
        // the first page arrives.
        binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // One dialog, built from the attached context, is shared with the adapter.
        dialog = new Dialog(context);
        binding.noData.setText(getActivity().getResources().getString(R.string.please_wait_));
        binding.title.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
        binding.noInternet.setVisibility(View.GONE);
        binding.noData.setVisibility(View.VISIBLE);
        // Requests the first page at offset zero, with this fragment as the view that receives the
        // results.
        recordedViewModel.getFreeContent(courseID, this, isFolderCourse, start);
        binding.swipeRefresh.setOnRefreshListener(() -> resetAndLoadContent());

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    // The cast holds for both the grid and the linear manager, because
                    // GridLayoutManager extends LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recycler.getLayoutManager();
                    // Request the next page once the end of the list comes near
                    int VISIBLE_THRESHOLD = 10;

                    // A request goes out when the last visible position is within ten of the item
                    // count. For example, with 25 items and position 15 visible, 25 > 25 is false,
                    // so it loads; at position 14, 25 > 24 is true, so it waits.
                    if (!(layoutManager == null || isLoading || isLastPage || layoutManager.getItemCount() > layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD)) {
                        // The flag is set before the call so that scroll events during the request
                        // send nothing more. setFreeContent clears it when the page arrives.
                        isLoading = true;
                        recordedViewModel.getFreeContent(courseID, DemoFragment.this, isFolderCourse, start);
                    }
                }
            }
        });
        selectedStudyPass = AppUtils.getSelectedStudyPass();
        // The buy button shows only when no study pass is selected.
        if (selectedStudyPass == null) {
            binding.floatingBuy.setVisibility(View.VISIBLE);
        } else {
            binding.floatingBuy.setVisibility(View.GONE);
        }
        // Configured buy text that contains "interested" is replaced by "Join"; any other text is
        // shown as it is.
        binding.floatingBuy.setText(buyNowText.contains("interested") ? "Join" : buyNowText);
        binding.floatingBuy.setOnClickListener(v -> openCourseDetails(v));
    }

    @Override
    public void loading(boolean status) {
        binding.swipeRefresh.setRefreshing(status);
    }

    @Override
    public void setTestTitleModel(TestTitleModel model, boolean attemptedSuccessfully) {
        videoQuizViewModel.setTestTitleClick(demoFragment, model, isPurchased, attemptedSuccessfully);
    }

    @Override
    public void getVideoQuiz(String videoId) {
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> obList) {
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel model) {

    }

    @Override
    public void setAllTopics(List<AllTopicModel> modelList) {
    }

    @Override
    public void setCourseSubjects(List<MyCourseStudyModel> modelList) {

    }

    @Override
    public void setAllConcept(List<AllConceptModel> modelList) {
    }

    @Override
    public void setFreeContent(List<AllRecordModel> recordModelList) {

        // An empty first page shows the no-data message. An empty later page only marks the last
        // page and releases the loading flag.
        if (AppUtils.isEmpty(recordModelList)) {
            if (start == 0) {
                binding.noData.setText(getResources().getString(R.string.no_data_available));
                binding.noData.setVisibility(View.VISIBLE);
                binding.noInternet.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
                return;
            } else {
                this.isLastPage = true;
                this.isLoading = false;
                return;
            }
        }

        // Entries whose date has not yet passed are dropped after the server page size is noted.
        int fetchedCount = recordModelList.size();
        if (hideScheduledVideos) {
            recordModelList = filterList(recordModelList);
        }

        // The short-page test uses the count from before filtering. For example, 10 fetched and 4
        // kept still lets paging continue, while 7 fetched ends it.
        if (fetchedCount < 10) {
            this.isLastPage = true;
        }

        // Only the new records are marked here; onResume remarks the whole list.
        if (isFolderCourse) {
            isVideofolderPresent(recordModelList);
        } else {
            isVideoPresent(recordModelList);
        }

        // A first page builds a fresh copy and a fresh adapter, replacing any earlier ones. This
        // is also how a pull-to-refresh reset rebuilds the list.
        if (start == 0) {
            recorded2 = new ArrayList<>(recordModelList);
            adapter = new RecordedVideoAdapter(activity, (ArrayList<AllRecordModel>) recorded2, dialog, "0", this, this, this, isFolderCourse);
            binding.recycler.setAdapter(adapter);
            // The linear manager replaces the initial grid, so pages are shown as a single column.
            binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));

            // 60dp of bottom padding with clipping turned off lets the last rows scroll into the
            // padded area instead of being cut off.
            int bottomPadding = getResources().getDimensionPixelSize(R.dimen.dp60);
            binding.recycler.setPadding(0, 0, 0, bottomPadding);
            binding.recycler.setClipToPadding(false);
        } else {
            if (adapter != null) {
                // The adapter is told to prepare before the new rows are inserted.
                adapter.prepareForNextPage();
            }
            // The insert range starts at the old size. For example, 10 existing items plus 8 new
            // ones notify positions 10 to 17.
            int oldLastIndex = recorded2.size();
            recorded2.addAll(recordModelList);
            adapter.notifyItemRangeInserted(oldLastIndex, recordModelList.size());
        }

        // The next request offset advances by the number of entries the server returned, e.g. 20
        // after two full pages.
        start += fetchedCount;
        isLoading = false;

        // The state views are switched only while the host activity is not finishing.
        if (!activity.isFinishing()) {
            binding.noData.setVisibility(View.GONE);
            binding.noInternet.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // Shows the message in the no-internet view, hides the list and title, and stops the
        // refresh spinner.
        super.setLayoutForNoResult(message);
        binding.swipeRefresh.setRefreshing(false);
        binding.noInternet.setText(message);
        binding.noData.setVisibility(View.GONE);
        binding.noInternet.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsView videoDetailsView, String videoId, String index,
                                    String fileType, String gotTest) {
        // Forwards the request with the folder-course flag from the arguments added.
        videoRecordViewModel.getVideoDetailsById(videoDetailsView, videoId, index, fileType, isFolderCourse);
    }

    @Override
    public boolean isScreenshotEnabled() {
        int flags = activity.getWindow().getAttributes().flags;
        // Screenshots count as enabled only when the ACTIVATE_SCREENSHOT preference is false and
        // the window lacks FLAG_SECURE.
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void getTestTitle(String testId, boolean isPurchased, String m_Paid, Boolean attemptedSuccessfully) {

        // When the course is unpurchased ("0" or null) and the test is paid ("1"), a lead is
        // recorded first. The source type is 10 when attemptedSuccessfully is TRUE and 1 when it
        // is FALSE or null. testId must parse as an integer here, or parseInt throws.
        if ((this.isPurchased == null || "0".equals(this.isPurchased)) && "1".equals(m_Paid)) {
            int sourceType = Boolean.TRUE.equals(attemptedSuccessfully) ? 10 : 1;
            insertLead("Free Attempt", sourceType, Integer.parseInt(testId));
        }

        // The fetch passes the isPurchased parameter, not the field of the same name.
        videoQuizViewModel.fetchTestByTitleId(this, testId, isPurchased);
    }


    @Override
    public void showMaxTestAttemptDialog(TestTitleModel model, boolean m_isPurchased) {

    }

    /**
     * Builds the web test address from the base URL, series id, test id, UI type and the logged-in
     * user's id and token, followed by a fixed base-URL parameter. Values are concatenated as they
     * are.
     */
    private String generateUrl(TestTitleModel selectedModel) {
        return AppUtils.getBaseUrl() + "test-attempt?" +
                "testSeriesId=" + selectedModel.getTestSeriesId() +
                "&testId=" + selectedModel.getId() +
                "&uiType=" + selectedModel.getUiType() +
                "&userId=" + LoginManager.getInstance(activity).getUserId() +
                "&token=" + LoginManager.getInstance(activity).getToken() +
                "&baseUrl=https://learning-api.example/";
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitle, boolean m_isPurchased) {
        // The selected title is stored in the test series view model before any screen opens. Only
        // the web route adds intent extras.
        testSeriesViewModel.setSelectedTestTitle(testTitle);

        dismissPleaseWaitDialog();
        String uiType = testTitle.getUiType();
        // A non-empty UI type that matches none of the known ones is opened in the web view
        boolean isWebTest = false;
        // An empty UI type leaves isWebTest false, so the test goes to the built-in test screens.
        if (!AppUtils.isEmpty(uiType)) {
            isWebTest = true;
            for (TestUiTypes testUiType : TestUiTypes.values()) {
                if (uiType.equalsIgnoreCase(testUiType.getValue())) {
                    isWebTest = false;
                    break;
                }
            }
        }
        Intent intent;
        if (isWebTest) {
            intent = new Intent(activity, WebViewActivity.class);

            intent.putExtra("url", generateUrl(testTitle));
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        } else if ("1".equals(testTitle.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
            intent = new Intent(activity, TestSectionActivity.class);
        } else {
            intent = new Intent(activity, TestActivity.class);
        }
        startActivity(intent);
    }

    public boolean isTestPaperPresent(TestTitleModel testTitle) {
        return false;
    }

    public TestPaperModel getTestPaperPresent(TestTitleModel testTitle) {
        return null;
    }

    @Override
    public boolean isTestPaperPresent(String subjectName) {
        return false;
    }

    @Override
    public TestPaperModel getTestPaperPresent(String subjectName) {
        return null;
    }

    @Override
    public void setVideoPosition(int position) {
        // onResume redraws this position after playback returns.
        this.adapterPosition = position;
    }

    @Override
    public void updateVideoView(String videoId, int viewCnt) {
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel recordVideo) {
        videoRecordViewModel.setSelectedRecordVideo(recordVideo);
    }

    @Override
    public void getHlsLinks(String videoId, PopupView viewHandler) {
        videoRecordViewModel.getHlsLinks(videoId, viewHandler, this);
    }

    @Override
    public void fetchingData(boolean status) {
        // Shows or dismisses the shared please-wait dialog to match the fetch state.
        if (status) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel selectedRecord) {
        vimeoVideoViewModel.fetchVideoLinks(this, selectedRecord, false);
    }

    @Override
    public void setVideoLinks(AllRecordModel recordModel, Request request) {
    }

    @Override
    public void setVideoLinks(AllRecordModel recordModel, List<Progressive> progressives) {
        progressives.toString();
        DebugLog.debug();
        // The first progressive entry becomes the current URL. The record is stored as the
        // selection before the streaming screen opens.
        recordModel.setCurrentUrl(progressives.get(0).getUrl());
        setSelectedRecordVideo(recordModel);
        startActivity(new Intent(context, StreamingActivity.class));
    }

    /**
     * Keeps, in order, the entries whose date string is already past when read with the pattern
     * dd-MM-yyyy hh:mm aa (12-hour clock with AM/PM marker).
     */
    private List<AllRecordModel> filterList(List<AllRecordModel> data) {
        List<AllRecordModel> updatedList = new ArrayList<>();
        for (AllRecordModel model : data) {
            model.toString();
            DebugLog.debug();
            if (AppUtils.isPastDate(model.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) {
                updatedList.add(model);
            }
        }
        return updatedList;
    }

    /**
     * Marks each record against the JSON map stored under PLAYED_VIDEO. A missing or empty
     * preference means nothing has been played.
     */
    private void isVideoPresent(List<AllRecordModel> recordModel) {
        Gson gson = new Gson();
        Map<String, String> playedVideo_values;
        String playedVideo = AppUtils.getSharedPreferences(activity).getString("PLAYED_VIDEO", "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();

        if (playedVideo == null || playedVideo.isEmpty()) {
            playedVideo_values = new HashMap<>();
        } else {
            playedVideo_values = gson.fromJson(playedVideo, type);
        }


        for (AllRecordModel model : recordModel) {
            String key = model.getId();
            // A non-zero ytFlag becomes part of the key. For example, id 42 with flag 2 is looked
            // up as 42_2, while flag 0 uses the bare id 42.
            if (model.getYtFlag() != 0) {
                key += "_" + model.getYtFlag();
            }

            // A stored JSON null leaves the map null, and every record is then marked unplayed.
            if (playedVideo_values != null && playedVideo_values.containsKey(key)) {
                model.setIs_played("1");
            } else {
                model.setIs_played("0");
            }
        }
    }

    /**
     * Folder-course version of the played marking. It reads FOLDER_PLAYED_VIDEO and always keys by
     * the bare id.
     */
    private void isVideofolderPresent(List<AllRecordModel> recordModel) {
        Gson gson = new Gson();
        Map<String, String> playedVideo_values;
        String playedVideo = AppUtils.getSharedPreferences(activity).getString("FOLDER_PLAYED_VIDEO", "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();

        if (playedVideo == null || playedVideo.isEmpty()) {
            playedVideo_values = new HashMap<>();
        } else {
            playedVideo_values = gson.fromJson(playedVideo, type);
        }


        for (AllRecordModel model : recordModel) {
            String key = model.getId();

            if (playedVideo_values != null && playedVideo_values.containsKey(key)) {
                model.setIs_played("1");
            } else {
                model.setIs_played("0");
            }
        }
    }

    private void openCourseDetails(View view) {
        Intent intent;
        // Regular courses open the slider detail screen with fromCourse set. Folder courses open
        // the folder detail screen with only the id.
        if (!isFolderCourse) {
            intent = new Intent(context, SliderCourseActivity.class);
            intent.putExtra("id", courseID);
            intent.putExtra("fromCourse", true);
        } else {
            intent = new Intent(context, FolderNewCourseDetailActivity.class);
            intent.putExtra("id", courseID);
        }
        startActivity(intent);
    }

    private void resetAndLoadContent() {
        // Resetting start to zero makes setFreeContent treat the reply as a first page and rebuild
        // the list and adapter. Clearing both flags lets scroll paging resume.
        start = 0;
        isLastPage = false;
        isLoading = false;
        recordedViewModel.getFreeContent(courseID, DemoFragment.this, isFolderCourse, start);
    }

}
