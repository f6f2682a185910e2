/*
 * Shows a paged list of recent recorded classes and starts playback, quiz or streaming screens
 * from the list's rows. The fragment creates four view models in onViewCreated and passes itself
 * to them as the callback for their results. setData appends each page it is given to the adapter.
 * addData puts a null loading row at the end and asks for the next page at the offset of the rows
 * already shown. Played flags come from a JSON map kept in shared preferences, and onResume
 * applies them again to the rows already shown.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagingScrollListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.callback.PopupView;
import app.callback.QuizTestTitleView;
import app.callback.RecordVideoView2;
import app.callback.ResultDataView;
import app.callback.VideoDetailsView;
import app.callback.VideoDetailsView2;
import app.callback.VideoPositionView;
import app.config.AppConfig;
import app.binding.NoNetworkLayoutBinding;
import app.binding.SwipeRecyclerBinding;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.adapter.RecordedVideoAdapter;
import com.tornevo.core.adapter.VideoItemListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * A single instance serves as the result view, row listener, quiz view, video details view,
 * recorded video view and position view, so each view model and the adapter call back into the
 * same object.
 */
public final class RecentClassesFragment extends CustomFragment implements ResultDataView, VideoItemListener, QuizTestTitleView, VideoDetailsView2, RecordVideoView2, VideoPositionView {

    private Activity activity;
    public SwipeRecyclerBinding binding;
    private Dialog dialog;
    /**
     * Set while a next-page request is pending and cleared in setData once the loading row is
     * removed.
     */
    public boolean isLoading;
    /**
     * Stays null until the first setData call, so onResume does nothing to the list before the
     * first page arrives.
     */
    private List<? extends AllRecordModel> list2;
    private VideoQuizViewModel videoQuizViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private RecordedViewModel viewModel;
    private VimeoVideoViewModel vimeoVideoViewModel;

    private RecordedVideoAdapter adapter;
    private int adapterPosition;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once, when the fragment object is built, not on each resume.
     */
    private final boolean enableRecaptchaOnVideo = AppConfig.isRecaptchaOnVideoEnabled();

    public final void addData() {
        RecordedVideoAdapter adapter2 = this.adapter;
        List<AllRecordModel> items = adapter2.items;
        // A null entry stands for the loading row at the end of the list
        items.add(null);
        // The inserted position is the new last index, so only the loading row is animated in.
        adapter2.notifyItemInserted(items.size() - 1);
        this.isLoading = true;
        RecordedViewModel viewModel2 = this.viewModel;
        RecordedVideoAdapter adapter3 = this.adapter;
        // The offset leaves out the loading row: with 10 rows shown, size becomes 11 after the
        // null and the request asks from offset 10.
        viewModel2.getRecentClasses(this, adapter3.items.size() - 1);
    }

    /**
     * Falls back to a link derived from the file link when the thumbnail is null or empty;
     * otherwise the thumbnail is used as is.
     */
    private final String getThumbnailUrl(AllRecordModel allRecordModel) {
        return AppUtils.isNullOrEmpty(allRecordModel.getThumbnail()) ?
                AppUtils.convertLink(AppUtils.convertLink(allRecordModel.getFileLink())) : allRecordModel.getThumbnail();
    }

    private final void initRecycler() {
        this.binding.recycler.setLayoutManager(new LinearLayoutManager(this.binding.recycler.getContext()));
        Activity activity2 = this.activity;
        // The dialog and activity must already be set, which is why onViewCreated assigns them
        // before calling this method; the same fragment is passed for three listener parameters.
        this.adapter = new RecordedVideoAdapter(activity2, new ArrayList(), this.dialog, "1", this, this, this, false);
        this.binding.recycler.setAdapter(this.adapter);
    }

    private final void isVideoPresent(List<? extends AllRecordModel> list) {
        Gson gson = new Gson();
        Activity activity2 = this.activity;
        // An absent or empty preference leaves the map null, and every row is then marked
        // unplayed.
        String string = AppUtils.getSharedPreferences(activity2).getString("PLAYED_VIDEO", "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        HashMap<String, String> hashMap = string != null && string.length() > 0 ?
                (HashMap) gson.fromJson(string, type) : null;
        for (AllRecordModel allRecordModel : list) {
            // The lookup key is the id alone when ytFlag is 0, and otherwise the id, an underscore
            // and the flag, so id 42 with ytFlag 1 is looked up as "42_1"; a match sets "1", a
            // miss sets "0".
            allRecordModel.setIs_played((hashMap == null ||
                    !hashMap.containsKey(allRecordModel.getYtFlag() != 0 ? allRecordModel.getId() + "_" + allRecordModel.getYtFlag() : allRecordModel.getId())) ? "0" : "1");
        }
    }

    /**
     * Because the adapter is emptied first, the next setData sees no rows: it skips removing a
     * loading row, and an empty page then shows the no-data layout.
     */
    private static final void clearAndReload(RecentClassesFragment fragment) {
        RecordedVideoAdapter adapter2 = fragment.adapter;
        adapter2.items.clear();
        adapter2.notifyDataSetChanged();
        RecordedViewModel viewModel2 = fragment.viewModel;
        viewModel2.getRecentClasses(fragment, 0);
    }

    public static void refresh(RecentClassesFragment fragment) {
        clearAndReload(fragment);
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel allRecordModel) {
        VimeoVideoViewModel vimeoVideoViewModel2 = this.vimeoVideoViewModel;
        vimeoVideoViewModel2.fetchVideoLinks(this, allRecordModel, false);
    }

    @Override
    public void fetchingData(boolean fetchingData) {
        if (fetchingData) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    @Override
    public void getHlsLinks(String videoKey, PopupView popup) {
        VideoRecordViewModel videoRecordViewModel2 = this.videoRecordViewModel;
        videoRecordViewModel2.getHlsLinks(videoKey, popup, this);
    }

    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return null;
    }

    public void getTestTitle(String videoKey, boolean isAd, String titleId, boolean isAllData) {
    }

    @Override
    public void getVideoDetailsById(VideoDetailsView videoDetailsView, String videoType, String videoLink, String videoKey, String timeStamp) {
        // Only a timeStamp that parses to exactly 1 enables the flag; null gives false, and a
        // non-numeric string throws NumberFormatException from parseInt.
        boolean enabled = timeStamp != null && Integer.parseInt(timeStamp) == 1;
        VideoRecordViewModel videoRecordViewModel2 = this.videoRecordViewModel;
        videoRecordViewModel2.getVideoDetailsById(videoDetailsView, videoType, videoLink, videoKey, enabled);
    }

    @Override
    public void getVideoQuiz(String videoId) {
        VideoQuizViewModel videoQuizViewModel2 = this.videoQuizViewModel;
        videoQuizViewModel2.fetchQuizByTitleId(this, videoId);
    }

    @Override
    public boolean isScreenshotEnabled() {
        Activity activity2 = this.activity;
        // Returns true only when bit 8192 of the window flags is clear and the ACTIVATE_SCREENSHOT
        // preference is false or absent.
        return (activity2.getWindow().getAttributes().flags & 8192) == 0 &&
                !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false);
    }

    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    public void noData() {
        this.binding.recycler.setVisibility(View.GONE);
        this.binding.noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        // Inflated without a parent, so the root is returned to the fragment manager as it is and
        // must be a LinearLayout for the cast below.
        View inflate = layoutInflater.inflate(R.layout.fragment_recent_classes, null, false);
        // i always holds the id of the view being looked up, so the exception names the first one
        // missing from the layout.
        int i = R.id.no_data_layout;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (relativeLayout != null) {
            i = R.id.no_live_course_image;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.no_live_course_image);
            if (imageView != null) {
                i = R.id.no_network;
                View noNetwork = ViewBindings.findChildViewById(inflate, R.id.no_network);
                if (noNetwork != null) {
                    NoNetworkLayoutBinding.bind(noNetwork);
                    i = R.id.recycler;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.recycler);
                    if (recyclerView != null) {
                        i = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(inflate, R.id.swipe_refresh);
                        if (swipeRefreshLayout != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            this.binding = new SwipeRecyclerBinding(linearLayout, relativeLayout, imageView, recyclerView, swipeRefreshLayout);
                            return linearLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required child views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.enableRecaptchaOnVideo) {
            FragmentUtils.checkRecaptcha(requireActivity());
        }
        // Without a received page there is nothing to refresh, so the recaptcha check is the only
        // work done.
        if (this.list2 == null) {
            return;
        }
        this.binding.swipeRefresh.setRefreshing(false);
        // Same empty rule as setData: an empty last page hides the list only when no rows are
        // shown at all.
        if (AppUtils.isEmpty(this.list2)) {
            RecordedVideoAdapter adapter2 = this.adapter;
            if (adapter2.items.size() == 0) {
                noData();
                return;
            }
        }
        this.binding.recycler.setVisibility(View.VISIBLE);
        this.binding.noDataLayout.setVisibility(View.GONE);

        RecordedVideoAdapter adapter3 = this.adapter;
        // The rows already shown only get their played flags refreshed; the null loading row is
        // skipped and nothing is appended again.
        List<AllRecordModel> shown = new ArrayList<>(adapter3.items);
        shown.removeAll(Collections.singleton(null));
        isVideoPresent(shown);
        adapter3.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        FragmentActivity requireActivity = requireActivity();
        this.activity = requireActivity;
        // Each provider is scoped to this fragment, so the view models live as long as the
        // fragment and not the activity.
        this.viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        // Built before initRecycler because the adapter receives this dialog.
        this.dialog = new Dialog(this.context);
        initRecycler();
        RecordedViewModel viewModel2 = this.viewModel;
        // Loads the first page from offset 0; later pages come through addData.
        viewModel2.getRecentClasses(this, 0);

        this.binding.swipeRefresh.setOnRefreshListener(new RefreshListener2(this, 15));
        this.binding.recycler.addOnScrollListener(new PagingScrollListener(this, 26));
    }

    @Override
    public void setData(List<? extends AllRecordModel> list) {
        // Kept so onResume knows a page has been received.
        this.list2 = list;

        this.binding.swipeRefresh.setRefreshing(false);
        // With rows already shown, an empty page falls through: the loading row is removed and
        // nothing is appended.
        if (AppUtils.isEmpty(list)) {
            RecordedVideoAdapter adapter2 = this.adapter;
            if (adapter2.items.size() == 0) {
                noData();
                return;
            }
        }
        this.binding.recycler.setVisibility(View.VISIBLE);
        this.binding.noDataLayout.setVisibility(View.GONE);

        RecordedVideoAdapter adapter3 = this.adapter;
        // A non-empty adapter is taken to mean addData has put a loading row at the end; after
        // clearAndReload the adapter is empty and this step is skipped.
        if (adapter3.items.size() != 0) {
            RecordedVideoAdapter adapter4 = this.adapter;
            adapter4.removeLoadingItem();
            this.isLoading = false;
        }

        // Flags are set on the incoming items before they are added, so new rows appear with their
        // played state.
        isVideoPresent(list);

        RecordedVideoAdapter adapter5 = this.adapter;
        // A full data-set change is sent because the loading row removal and the append both
        // change positions.
        adapter5.items.addAll(list);
        adapter5.notifyDataSetChanged();
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this.context, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        VideoRecordViewModel videoRecordViewModel2 = this.videoRecordViewModel;
        videoRecordViewModel2.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, Request request) {
    }

    @Override
    public void setVideoPosition(int position) {
        this.adapterPosition = position;
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean isFree) {
    }

    @Override
    public void updateVideoView(String videoId, int videoType) {
        VideoRecordViewModel videoRecordViewModel2 = this.videoRecordViewModel;
        videoRecordViewModel2.updateVideoViews(this, videoId, videoType);
    }

    @Override
    public TestPaperModel getTestPaperPresent(String titleId) {
        return null;
    }

    @Override
    public boolean isTestPaperPresent(String titleId) {
        return false;
    }

    @Override
    public void getTestTitle(String videoKey, boolean isAd, String titleId, Boolean isAllData) {
        // Unboxes isAllData, so a null Boolean throws NullPointerException before the primitive
        // overload is reached.
        getTestTitle(videoKey, isAd, titleId, isAllData.booleanValue());
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, List<Progressive> list) {
        // Needs a non-empty list; only the first progressive entry's URL is used.
        allRecordModel.setCurrentUrl(list.get(0).getUrl());
        allRecordModel.setImageUrl(getThumbnailUrl(allRecordModel));

        // The choice is stored in the video record view model before the streaming screen is
        // started.
        setSelectedRecordVideo(allRecordModel);
        startActivity(new Intent(context, StreamingActivity.class));
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean isFree) {
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean isFree) {
    }
}
