/*
 * Shows one course's bonus contents: a list of folder items or videos, or for an unpaid combo
 * course a list of its sub-courses. After the view is created, the course comes from the cached
 * filter list or from a folder-course request, and setFolderCourses stores it and asks for folder
 * contents or sub-courses. Folder responses come back through setCourseContentsV2 and
 * setParentContents. These may move currentFolderId to a child folder and ask again before the
 * items are marked played and shown. onResume watches two shared refresh flags to trigger reloads,
 * and a registered ApiCallback is told after each contents response.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ApiCallback;
import app.callback.CourseContentsView;
import app.callback.FolderCourseView;
import app.callback.PopupView;
import app.callback.VideoDetailsView;
import app.callback.VideoDetailsView2;
import app.callback.VideoPositionView;
import app.config.AppConfig;
import app.binding.CourseContentsBinding;
import config.AppRefreshFlags;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.adapter.ContentsAdapter;
import com.tornevo.core.adapter.ContentsAdapterListener;
import com.tornevo.core.adapter.SubCourseAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Takes the course, folder, video and video-position callbacks from the view models and adapters.
 * Every view model and the binding are set in onCreateView and onViewCreated, so no callback may
 * run before those.
 */
public final class BonusContentsFragment extends CustomFragment
        implements CourseContentsView, ContentsAdapterListener,
        VideoDetailsView2, FolderCourseView, VideoPositionView {

    /**
     * Set by setApiCallback or setCallback, which both write this field; null means nobody is
     * notified in setCourseContentsV2.
     */
    private ApiCallback callback;
    private CourseContentsBinding binding;
    private ContentsAdapter contentsAdapter;
    private SubCourseAdapter subCourseAdapter;
    private FolderCourseViewModel folderCourseViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private VideoQuizViewModel videoQuizViewModel;
    private CourseModel currentCourse;
    private Context context;
    /**
     * Folder whose contents are requested; "-1" until a response supplies a real folder id.
     */
    private String currentFolderId = "-1";
    /**
     * Null until the first non-empty contents response. While null, setCourseContentsV2 treats a
     * response as a parent level and goes one folder deeper instead of showing it.
     */
    private String parentFolderId;
    private List<? extends AllRecordModel> videoListData = new ArrayList<>();
    /**
     * Written by setVideoPosition from the adapter; not read anywhere else in this class.
     */
    private Integer adapterClickedPosition = 0;
    private String courseId = "";
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private boolean isFolderCourse;
    /**
     * Snapshot of the global refreshContents flag. onResume reloads whenever the global value
     * differs from this snapshot, so any toggle elsewhere triggers one reload.
     */
    private boolean previousRefreshValue = AppRefreshFlags.refreshContents;
    /**
     * Read once when the fragment is constructed, so a later config change does not affect this
     * instance.
     */
    private final boolean enableRecaptchaOnVideo = AppConfig.isRecaptchaOnVideoEnabled();

    /**
     * Builds the test page address from the base URL, the test model's series id, id and ui type,
     * and the logged-in user's id and token. Values are appended as they are, with no encoding.
     */
    private final String generateUrl(TestTitleModel model) {
        VideoQuizViewModel quizViewModel = videoQuizViewModel;

        // Test mode 3 opens the results page; any other mode, for example 1, opens the attempt
        // page.
        String testEndpoint = quizViewModel.getTestMode() == 3
                ? "test-results" : "test-attempt";

        String baseUrl = AppUtils.getBaseUrl();
        String testSeriesId = model.getTestSeriesId();
        String id = model.getId();
        String uiType = model.getUiType();
        Context ctx = context;
        String userId = LoginManager.getInstance(ctx).getUserId();
        Context ctx1 = context;
        String token = LoginManager.getInstance(ctx1).getToken();

        StringBuilder url = new StringBuilder(baseUrl);
        url.append(testEndpoint).append("?testSeriesId=").append(testSeriesId).append("&testId=");
        url.append(id).append("&uiType=").append(uiType).append("&userId=");
        url.append(userId).append("&token=").append(token).append("&baseUrl=https://api.coursehub.example/");

        return url.toString();
    }

    /**
     * Requests the contents of currentFolderId for courseId, passing -1 as the second argument
     * where the course loaders pass 0.
     */
    private final void getFolderContents() {
        FolderCourseViewModel vm = folderCourseViewModel;
        vm.getFolderCoursesContentsV2(this, -1, courseId, currentFolderId, null);
    }

    // Marks each video as played if its id is stored in the locally saved played-video map.
    private final void isVideoPresent(List<? extends AllRecordModel> videos) {
        Gson gson = new Gson();
        // Skips all work when the fragment is detached, because requireActivity would throw then.
        boolean flag = isAdded();
        if (flag) {
            SharedPreferences prefs = AppUtils.getSharedPreferences(requireActivity());
            if (prefs != null) {
                String jsonStr = prefs.getString("FOLDER_PLAYED_VIDEO", "");
                Type typeClassObj = new TypeToken<HashMap<String, String>>() {
                }.getType();
                HashMap<String, String> playedMap;
                // A missing or empty stored string gives an empty map, so every video becomes "0".
                // A stored map holding a video's id gives "1" whatever the mapped value is.
                if (jsonStr != null && jsonStr.length() > 0) {
                    playedMap = gson.fromJson(jsonStr, typeClassObj);
                } else {
                    playedMap = new HashMap<>();
                }
                for (AllRecordModel video : videos) {
                    String key = video.getId();
                    String playedStr = (playedMap != null && playedMap.containsKey(key)) ? "1" : "0";
                    video.setIs_played(playedStr);
                }
            } else {
                Toast.makeText(requireActivity(), "local data is null", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final ApiCallback getCallback() {
        return callback;
    }

    /**
     * Returns "1" only when the course's paid value parses to 1 ("01" also counts). Any other
     * number gives "0", and a null or non-numeric value makes Integer.parseInt throw
     * NumberFormatException. currentCourse must already be set by setFolderCourses.
     */
    public final String isPurchased() {
        CourseModel course = currentCourse;
        String coursePurchaseStatus = course.getIsPaid();
        int intStatus = Integer.parseInt(coursePurchaseStatus);
        return intStatus == 1 ? "1" : "0";
    }

    /**
     * Returns false when the ACTIVATE_SCREENSHOT preference is true or window flag bit 8192 is
     * set. Otherwise it shows the please-disable-screenshot toast and returns true.
     */
    @Override
    public boolean isScreenshotEnabled() {
        int windowFlags = requireActivity().getWindow().getAttributes().flags;
        SharedPreferences prefs = sharedPreferences;
        boolean result;
        if (prefs.getBoolean("ACTIVATE_SCREENSHOT", false) || (windowFlags & 8192) != 0) {
            result = false;
        } else {
            Toast.makeText(this.getActivity(), AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            result = true;
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CourseContentsBinding viewBinding = CourseContentsBinding.inflate(inflater);
        binding = viewBinding;
        LinearLayout root = viewBinding.container;
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (enableRecaptchaOnVideo) FragmentUtils.checkRecaptcha(requireActivity());
        // The global flag is compared against the stored snapshot, not just read, so both
        // true-to-false and false-to-true changes reload the course list, once per change.
        if (AppRefreshFlags.refreshContents != previousRefreshValue) {
            FolderCourseViewModel vm = folderCourseViewModel;
            vm.getFolderCoursesContent(this, 0);
            previousRefreshValue = AppRefreshFlags.refreshContents;
        }
        // One-shot flag: the current folder is re-requested and the flag is cleared so the next
        // resume does not repeat it.
        if (AppRefreshFlags.refreshFolderContents) {
            this.getFolderContents();
            AppRefreshFlags.refreshFolderContents = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context ctx = requireContext();
        context = ctx;
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

        Bundle args = getArguments();
        // A missing arguments bundle never gets past the next line, because requireArguments
        // throws IllegalStateException when there are no arguments.
        courseId = String.valueOf(args != null ? args.getString("vod_course_id", "") : null);
        isFolderCourse = requireArguments().getBoolean("isFolderCourse");

        // currentCourse is normally still null here, so the adapter starts unpaid.
        // setFolderCourses later sets the adapter's paid flag from the real course.
        boolean isPaid = false;
        CourseModel course = currentCourse;
        if (course != null) {
            String coursePurchaseStatus = course.getIsPaid();
            int status = Integer.parseInt(coursePurchaseStatus);
            isPaid = status == 1;
        }

        Context dialogContext = context;
        Dialog dialog = new Dialog(dialogContext);
        Context adapterContext = context;
        FragmentActivity activity = requireActivity();
        // Passes onCourseCoverClick to the adapter as the cover-click handler, which does nothing
        // in this class.
        FolderCourseFunctionReference coverClick = new FolderCourseFunctionReference(0, this, BonusContentsFragment.class, "onCourseCoverClick", "onCourseCoverClick()V", 0, 0, 0);
        contentsAdapter = new ContentsAdapter(this, dialog, adapterContext, isPaid, this, this, activity, coverClick);

        CourseContentsBinding viewBinding = binding;
        RecyclerView recordedRecycler = viewBinding.recordedRecycler;
        Context contextObj = context;
        LinearLayoutManager layoutManager = new LinearLayoutManager(contextObj, RecyclerView.VERTICAL, false);
        recordedRecycler.setLayoutManager(layoutManager);

        viewBinding = binding;
        RecyclerView recyclerView = viewBinding.recordedRecycler;
        ContentsAdapter adapter = contentsAdapter;
        recyclerView.setAdapter(adapter);

        viewBinding = binding;
        viewBinding.recordedRecycler.setHasFixedSize(true);

        // A tap on a sub-course opens its contents, as in FolderCourseContentsFragment.
        subCourseAdapter = new SubCourseAdapter(subCourse -> {
            folderCourseViewModel.setSelectedCourse(subCourse);
            Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
            intent.putExtra("currentFolderId", currentFolderId);
            intent.putExtra("mainCourseIsPaid", currentCourse.getIsPaid());
            startActivity(intent);
        });
        binding.subCoursesRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.subCoursesRecycler.setAdapter(subCourseAdapter);

        // The saved course filter selects which cached course list to reuse; requireNonNull guards
        // the value before it is passed to the view model.
        String courseFilter = sharedPreferences.getString("NEW_COURSE_FILTER", "");
        Objects.requireNonNull(courseFilter);

        FolderCourseViewModel cacheViewModel = folderCourseViewModel;
        // With a cached list, the courses are shown at once and a server reload is posted one
        // second later; without one, only the server request runs.
        if (!AppUtils.isNullOrEmpty(cacheViewModel.getCacheFilterCourses(courseFilter))) {
            FolderCourseViewModel listViewModel = folderCourseViewModel;
            List<CourseModel> courseList = listViewModel.getCacheFilterCourses(courseFilter);

            FolderCourseViewModel sizeViewModel = folderCourseViewModel;
            int courseCount = sizeViewModel.getCacheFilterCourses(courseFilter).size();

            setFolderCourses(courseList, courseCount);
            Looper mainLooper = Looper.getMainLooper();
            // Reload the folder courses from the server after showing the cached ones.
            new Handler(mainLooper).postDelayed(() -> folderCourseViewModel.getFolderCoursesContent(this, 0), 1000L);
        } else {
            FolderCourseViewModel contentViewModel = folderCourseViewModel;
            contentViewModel.getFolderCoursesContent(this, 0);
        }
    }

    /**
     * Requests the folder course list again with position 0, like the initial load.
     */
    public final void refreshContent() {
        FolderCourseViewModel vm = folderCourseViewModel;
        vm.getFolderCoursesContent(this, 0);
    }

    /** The reload posted after the cached courses are shown (DispatchRunnable kind 14). */
    public static void runDeferred(BonusContentsFragment fragment) {
        fragment.refreshContent();
    }

    /**
     * folderWiseCourse is ignored. The record view model is always called with true for its last
     * argument.
     */
    @Override
    public void getVideoDetailsById(VideoDetailsView listener, String courseId, String ytFlag,
                                    String videoId, String folderWiseCourse) {
        VideoRecordViewModel recordViewModel = videoRecordViewModel;
        recordViewModel.getVideoDetailsById(listener, courseId, ytFlag, videoId, true);
    }

    public final void setApiCallback(ApiCallback apiCallback) {
        callback = apiCallback;
    }

    /**
     * Fills the sub-course list from a combo course's sub-courses. A null or empty response shows
     * the "No Sub Courses" message. The sub-course list is made visible in both branches.
     */
    @Override
    public void setSubFolderCourse(List<? extends CourseModel> response) {
        if (!AppUtils.isNullOrEmpty(response)) {
            CourseContentsBinding viewBinding = binding;
            viewBinding.subCoursesRecycler.setVisibility(View.VISIBLE);

            viewBinding = binding;
            viewBinding.noData.container.setVisibility(View.GONE);

            SubCourseAdapter adapter = subCourseAdapter;
            // Hands the differ a fresh copy, so later changes to the response list do not touch
            // the submitted one.
            adapter.differ.submitList(new ArrayList<>(response), null);
        } else {
            CourseContentsBinding viewBinding = binding;
            viewBinding.subCoursesRecycler.setVisibility(View.VISIBLE);

            viewBinding = binding;
            viewBinding.noData.container.setVisibility(View.VISIBLE);

            viewBinding = binding;
            viewBinding.noData.text.setText("No Sub Courses");
        }
    }

    @Override
    public void setCourseContentsV2(List<? extends AllRecordModel> contents, String parentId) {
        if (!AppUtils.isNullOrEmpty(contents)) {
            // First non-empty response: it is treated as a folder level, so the first item's id
            // becomes currentFolderId and that folder is requested. Example: items ["a","b"] leads
            // to a request for folder "a".
            if (parentFolderId == null) {
                AllRecordModel firstItem = contents.get(0);
                String id = firstItem.getId();
                currentFolderId = id;
                this.getFolderContents();
            } else {
                CourseContentsBinding viewBinding = binding;
                viewBinding.recordedRecycler.setVisibility(View.VISIBLE);

                viewBinding = binding;
                viewBinding.noData.container.setVisibility(View.GONE);

                videoListData = contents;
                isVideoPresent(contents);

                ContentsAdapter adapter = contentsAdapter;
                adapter.items = new ArrayList<>(contents);
                adapter.notifyDataChanged();
            }
            // Set after either branch, so from the next response on, non-empty lists are shown
            // instead of drilled into.
            AllRecordModel firstItem = contents.get(0);
            parentFolderId = firstItem.getParentId();

            // With direct content access on, an unpaid course (paid value exactly "0") also gets
            // the floating buy button; it is never hidden again here.
            if (sharedPreferences.getBoolean("DIRECT_CONTENT_ACCESS", false)) {
                CourseModel course = currentCourse;
                String paid = course.getIsPaid();
                if (paid.equals("0")) {
                    CourseContentsBinding viewBinding = binding;
                    viewBinding.floatingBuy.setVisibility(View.VISIBLE);
                }
            }
        } else {
            parentFolderId = parentId;
            CourseContentsBinding viewBinding = binding;
            viewBinding.noData.container.setVisibility(View.VISIBLE);

            viewBinding = binding;
            viewBinding.noData.text.setText("No Contents");

            viewBinding = binding;
            viewBinding.recordedRecycler.setVisibility(View.GONE);
        }

        // Runs after both branches, so listeners hear about empty responses too.
        ApiCallback apiCallback = callback;
        if (apiCallback != null) {
            apiCallback.onLoaded();
        }
    }

    public final boolean getPreviousRefreshValue() {
        return previousRefreshValue;
    }

    public final void setCallback(ApiCallback apiCallback) {
        callback = apiCallback;
    }

    @Override
    public void setFolderCourse(CourseModel model) {
    }

    /**
     * Lets code outside this class reset the snapshot, which decides whether the next onResume
     * reloads.
     */
    public final void setPreviousRefreshValue(boolean previousRefreshValue) {
        this.previousRefreshValue = previousRefreshValue;
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        VideoRecordViewModel recordViewModel = videoRecordViewModel;
        recordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    /**
     * The four folder-filter callbacks and setCourseContents have no effect in this class.
     */
    @Override
    public void setFolderFilterOneCourses(List<? extends CourseModel> response, int position, boolean isSelected) {

    }

    @Override
    public void setFolderFilterTwoCourses(List<? extends CourseModel> response, int position, boolean isSelected) {

    }

    @Override
    public void setFolderFilterThreeCourses(List<? extends CourseModel> response, int position, boolean isSelected) {

    }

    @Override
    public void setFolderFilterFourCourses(List<? extends CourseModel> response, int position, boolean isSelected) {

    }

    @Override
    public void setCourseContents(List<FolderCourseContentsModel> response, String folderId) {
    }

    /**
     * Forwards the HLS link request, with this fragment passed as an extra listener.
     */
    @Override
    public void getHlsLinks(String id, PopupView listener) {
        VideoRecordViewModel recordViewModel = videoRecordViewModel;
        recordViewModel.getHlsLinks(id, listener, this);
    }

    /**
     * Makes the first course current, fills in courseId only if no argument gave one, updates the
     * adapter's paid state and the title, then loads the matching contents.
     */
    @Override
    public void setFolderCourses(List<? extends CourseModel> response, int position) {
        if (response != null && !response.isEmpty()) {
            // Only the first course is used and position is ignored. An empty list is ignored.
            CourseModel course = response.get(0);
            currentCourse = course;
            // An id from the arguments wins. With an empty argument, the course's own id is used,
            // e.g. course "42" gives courseId "42".
            if (AppUtils.isEmpty(courseId)) {
                course = currentCourse;
                String id = course.getId();
                courseId = id;
            }

            ContentsAdapter adapter = contentsAdapter;
            CourseModel selectedCourse = currentCourse;
            String paidStatus = selectedCourse.getIsPaid();
            // A paid value of 1 marks the adapter paid; any other number marks it unpaid.
            int paidValue = Integer.parseInt(paidStatus);
            boolean paid;
            if (paidValue == 1) {
                paid = true;
            } else {
                paid = false;
            }

            adapter.paid = paid;
            ContentsAdapter currentAdapter = contentsAdapter;
            currentAdapter.notifyDataChanged();
            CourseContentsBinding viewBinding = binding;
            viewBinding.title.setText(selectedCourse.getCourseName());

            // The layout manager and adapter are set on the recycler again, as in onViewCreated.
            viewBinding = binding;
            RecyclerView recordedRecycler = viewBinding.recordedRecycler;
            Context layoutContext = context;
            LinearLayoutManager layoutManager = new LinearLayoutManager(layoutContext, RecyclerView.VERTICAL, false);
            recordedRecycler.setLayoutManager(layoutManager);

            viewBinding = binding;
            RecyclerView recyclerView = viewBinding.recordedRecycler;
            currentAdapter = contentsAdapter;
            recyclerView.setAdapter(currentAdapter);

            selectedCourse = currentCourse;
            String isPaidValue = selectedCourse.getIsPaid();

            boolean isUnpaidCombo;
            // An unpaid combo course hides the list and requests its sub-courses instead. All other
            // courses request the current folder, which is "-1" until a response sets it.
            checkCombo:
            {
                if (isPaidValue.equals("0")) {
                    selectedCourse = currentCourse;
                    if (selectedCourse.getIsCombo() == 1) {
                        isUnpaidCombo = true;
                        break checkCombo;
                    }
                }

                isUnpaidCombo = false;
            }

            // Example: paid "0" with combo 1 hides the list and asks for sub-courses. Paid "1", or
            // combo 0, shows the list and asks for currentFolderId with position 0.
            if (isUnpaidCombo) {
                viewBinding = binding;
                viewBinding.recordedRecycler.setVisibility(View.GONE);
                folderCourseViewModel.getSubFolderCourses(courseId, this);
            } else {
                viewBinding = binding;
                viewBinding.recordedRecycler.setVisibility(View.VISIBLE);

                FolderCourseViewModel vm = folderCourseViewModel;
                vm.getFolderCoursesContentsV2(this, 0, courseId, currentFolderId, null);
            }
        }
    }

    /**
     * A non-empty parent list moves into its first entry's folder and requests it; an empty one
     * clears parentFolderId, so the next contents response drills down again.
     */
    @Override
    public void setParentContents(List<FolderCourseContentsModel> parentContents) {
        if (!AppUtils.isNullOrEmpty(parentContents)) {
            FolderCourseContentsModel firstContent = parentContents.get(0);
            String id = firstContent.getId();
            currentFolderId = id;
            this.getFolderContents();
        } else {
            if (parentFolderId != null) {
                parentFolderId = null;
            }
        }
    }

    /**
     * Records which adapter row was last clicked.
     */
    @Override
    public void setVideoPosition(int position) {
        adapterClickedPosition = position;
    }

    /**
     * Forwards a view-count update for the video id and its row position, with this fragment as
     * listener.
     */
    @Override
    public void updateVideoView(String id, int position) {
        VideoRecordViewModel recordViewModel = videoRecordViewModel;
        recordViewModel.updateVideoViews(this, id, position);
    }

    /**
     * Passed to the contents adapter as the cover-click handler; a cover click does nothing here.
     */
    final void onCourseCoverClick() {
    }
}
