/*
 * Shows special classes in two sections, live plus upcoming in one list and recorded in another,
 * under a heading taken from the constructor's title. On each resume it asks SpecialClassViewModel
 * for horizontal special class videos, and getSpecialRecordedClasses fills or hides each section
 * on its own; when every list is empty, noData leaves only the empty layout visible. It is also a
 * quiz callback: getVideoQuiz asks VideoQuizViewModel for a quiz by id, and setQuizTitleModel
 * opens VideoQuizAttemptActivity with the quiz it receives. Both view models are scoped to this
 * fragment.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.LiveRecordedView;
import app.callback.QuizTestTitleView;
import helpers.PreferenceUtils;

import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.adapter.SpecialClassAdapter;
import com.tornevo.core.adapter.SpecialClassRecordAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassRecordedFragment extends CustomFragment implements LiveRecordedView, QuizTestTitleView {

    public static final String TAG = "SpecialClassRecordedFragment";
    private Context context;
    private Dialog dialog;
    private TextView liveAndUpcomingTitle;
    private TextView recordedTitle;
    private LinearLayout nonetworklayout;
    private LinearLayout noitemlayout;
    private SpecialClassRecordedFragment specialClassRecordedFragment;
    private SpecialClassAdapter specialClassAdapter;
    private SpecialClassRecordAdapter specialClassRecordAdapter;
    private TextView specialClassHeading;
    private RecyclerView specialClassRecordRecycler;
    private RecyclerView specialClassRecycler;
    private SpecialClassViewModel specialClassViewModel;
    /**
     * Set through the constructor and used as the heading text in onViewCreated when it is not
     * blank.
     */
    private String title;
    private VideoQuizViewModel videoQuizViewModel;

    public SpecialClassRecordedFragment(final String title) {
        this.title = title;
    }

    /**
     * True only when live, upcoming and recorded are all empty.
     */
    private boolean checkData(final LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        return (liveUpcomingRecordedModel.getLive().size() == 0 || liveUpcomingRecordedModel.getLive().isEmpty()) &&
                (liveUpcomingRecordedModel.getUpcoming().size() == 0 || liveUpcomingRecordedModel.getUpcoming().isEmpty()) &&
                (liveUpcomingRecordedModel.getRecorded().size() == 0 || liveUpcomingRecordedModel.getRecorded().isEmpty());
    }

    /**
     * Puts upcoming (list2) before live (list1): live [A] and upcoming [B] give [B, A].
     */
    private List<LiveVideoModel> combineData(List<LiveVideoModel> list1, List<LiveVideoModel> list2) {
        List<LiveVideoModel> liveVideoModels = new ArrayList<>();
        liveVideoModels.addAll(list2);
        liveVideoModels.addAll(list1);
        return liveVideoModels;
    }

    /**
     * This screen ignores this callback and fills itself only from getSpecialRecordedClasses.
     */
    @Override
    public void getSpecialClasses(UpcomingLiveModel upcomingLiveModel) {
    }

    @Override
    public void getSpecialRecordedClasses(LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        if (checkData(liveUpcomingRecordedModel)) {
            noData();
            return;
        }
        // Each section is shown or hidden on its own. With live and upcoming empty and three
        // recorded items, only the recorded section shows.
        if (liveUpcomingRecordedModel.getRecorded().isEmpty()) {
            recordedTitle.setVisibility(View.GONE);
            specialClassRecordRecycler.setVisibility(View.GONE);
        } else {
            recordedTitle.setVisibility(View.VISIBLE);
            specialClassRecordRecycler.setVisibility(View.VISIBLE);
            specialClassRecordAdapter = new SpecialClassRecordAdapter(
                    getContext(),
                    liveUpcomingRecordedModel.getRecorded(),
                    dialog,
                    specialClassRecordedFragment
            );
            specialClassRecordRecycler.setAdapter(specialClassRecordAdapter);
        }
        if (liveUpcomingRecordedModel.getUpcoming().isEmpty() && liveUpcomingRecordedModel.getLive().isEmpty()) {
            liveAndUpcomingTitle.setVisibility(View.GONE);
            specialClassRecycler.setVisibility(View.GONE);
        } else {
            liveAndUpcomingTitle.setVisibility(View.VISIBLE);
            specialClassRecycler.setVisibility(View.VISIBLE);
        }
        // Built and attached even when live and upcoming are both empty; in that case it holds an
        // empty list on a hidden recycler.
        specialClassAdapter = new SpecialClassAdapter(
                getContext(),
                combineData(liveUpcomingRecordedModel.getLive(), liveUpcomingRecordedModel.getUpcoming()),
                dialog,
                false,
                specialClassRecordedFragment
        );
        specialClassRecycler.setAdapter(specialClassAdapter);
    }

    public void getVideoQuiz(final String id) {
        // Passes this fragment as the QuizTestTitleView callback for the fetched quiz.
        videoQuizViewModel.fetchQuizByTitleId(this, id);
    }

    /**
     * Returns null for every input.
     */
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return null;
    }

    /**
     * Returns false for every input.
     */
    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    public void fetchingData(boolean ignoreOptimisedMode) {

    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean ignoreOptimisedMode) {
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean ignoreOptimisedMode) {
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean ignoreQuiz) {
    }

    @Override
    public void loadingData(boolean isLoading) {
        // Changes only the live/upcoming list and the heading; the recorded list and both section
        // titles keep their current visibility.
        if (isLoading) {
            specialClassRecycler.setVisibility(View.VISIBLE);
            specialClassHeading.setVisibility(View.VISIBLE);
            nonetworklayout.setVisibility(View.GONE);
        } else {
            nonetworklayout.setVisibility(View.VISIBLE);
            specialClassRecycler.setVisibility(View.GONE);
            specialClassHeading.setVisibility(View.GONE);
        }
        noitemlayout.setVisibility(View.GONE);
    }

    /**
     * Hides both sections, their titles, the heading and the no-network layout, so the no-item
     * layout is the only part left visible.
     */
    public void noData() {
        recordedTitle.setVisibility(View.GONE);
        liveAndUpcomingTitle.setVisibility(View.GONE);
        specialClassRecordRecycler.setVisibility(View.GONE);
        nonetworklayout.setVisibility(View.GONE);
        specialClassRecycler.setVisibility(View.GONE);
        specialClassHeading.setVisibility(View.GONE);
        noitemlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recorded_special_classes, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume with the fixed argument "1000" and this fragment as the
        // callback.
        specialClassViewModel.getHorizontalSpecialClassVideos("1000", this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        specialClassRecordedFragment = this;
        specialClassRecycler = view.findViewById(R.id.specialClassRecycler);
        specialClassRecordRecycler = view.findViewById(R.id.specialClassRecordRecycler);
        nonetworklayout = view.findViewById(R.id.no_network_layout);
        liveAndUpcomingTitle = view.findViewById(R.id.liveAndUpcomingTitle);
        recordedTitle = view.findViewById(R.id.recordedTitle);
        specialClassHeading = view.findViewById(R.id.heading);
        noitemlayout = view.findViewById(R.id.no_item_layout);
        // A blank title keeps whatever heading text the layout provides.
        if (!com.tornevo.core.utils.AppUtils.isBlank(title))
            specialClassHeading.setText(title);
        // Uses the context from onAttach; both adapters share this one dialog.
        dialog = new Dialog(context);

        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        // Scoped to this fragment, so each instance gets its own view models, unlike the
        // activity-scoped one in SpecialClassFragment.
        specialClassViewModel = new ViewModelProvider(this).get(SpecialClassViewModel.class);

        PreferenceUtils.initRecycler(specialClassRecycler);
        PreferenceUtils.initRecycler(specialClassRecordRecycler);

        specialClassRecycler.setNestedScrollingEnabled(false);
        specialClassRecordRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void setQuizTitleModel(final QuizTitleModel quizTitleModel) {
        // Sends the quiz under the key "quizTitleModel", which the attempt activity must read back
        // with the same key.
        final Intent intent = new Intent(getContext(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        specialClassViewModel.setSelectedRecordVideo(allRecordModel);
    }
}
