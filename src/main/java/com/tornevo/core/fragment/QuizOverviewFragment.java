/*
 * Shows the result screen after a quiz is finished: score, accuracy, rank, and buttons for
 * solutions, sharing, top scorers, home, another quiz and test series. The score and total are
 * fixed in the constructor from the grouped attempt responses and copied into the arguments, and
 * onViewCreated restores them from there when the fragment is re-created. onViewCreated then
 * builds the dialogs, wires click codes to handlers and asks the view model for the rank and for
 * pop-ups. The view model reports back through the QuizLeaderboardView callbacks (loading,
 * setRank, setPopups, setQuizTopScorers), which use the progress dialog and pop-up dialog built
 * beforehand.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.binding.DialogPopUpBinding;
import app.binding.FragmentQuizOverviewBinding;
import app.callback.QuizLeaderboardView;
import app.config.AppConfig;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import logging.DebugLog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Objects;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class QuizOverviewFragment extends CustomFragment implements QuizLeaderboardView {

    public static final String TAG = "QuizOverviewFragment";
    /**
     * Container id passed in by the caller; the solutions and top-scorer fragments are added into
     * it.
     */
    private int fragmentContainer;
    private ProgressDialog progressDialog;
    private Activity activity;
    private Dialog popUpDialog;
    private DialogPopUpBinding popUpBinding;
    private boolean fromVideo;
    private QuizTitleModel quizTitleModel;
    private FragmentQuizOverviewBinding binding;
    /**
     * mScore and total are either marks or question counts, chosen by quizPositiveNegativeMarks in
     * the constructor.
     */
    private int mScore, total, quizId, totalQuestion;
    private String title;
    private Random random;
    private QuizMainViewModel mainViewModel;
    private QuizOverviewFragment quizOverviewFragment;
    /**
     * Attempted questions grouped by outcome; the correct list must be present because accuracy
     * and the count-based score call size() on it.
     */
    private HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Field initializers run before any constructor body, so these flags are already set when the
     * constructor reads quizPositiveNegativeMarks. When the configuration is not updated, rank,
     * marks, accuracy and top scorer are off.
     */
    private final boolean quizRankEnabled = AppConfig.isConfigurationUpdated() && "1".equals(AppConfig.getConfiguration().getQuiz().getQUIZ_RANK_ENABLED());
    private final boolean quizPositiveNegativeMarks = AppConfig.isConfigurationUpdated() && "1".equals(AppConfig.getConfiguration().getQuiz().getQUIZ_POSITIVE_NEGATIVE_MARKS());
    private final boolean quizShowAccuracy = AppConfig.isConfigurationUpdated() && "1".equals(AppConfig.getConfiguration().getQuiz().getQUIZ_SHOW_ACCURACY());
    private final boolean quizTopScorer = AppConfig.isConfigurationUpdated() && ("1".equals(AppConfig.getConfiguration().getQuiz().getQUIZ_TOP_SCORER()));
    /**
     * Unlike the flags above, solutions default to shown when the configuration is not updated.
     */
    private final boolean quizSolutionsEnabled = AppConfig.isConfigurationUpdated() ?  "1".equals(AppConfig.getConfiguration().getQuiz().getQUIZ_SOLUTIONS_ENABLED()) :  true;

    public QuizOverviewFragment(QuizTitleModel quizTitleModel, int totalQuestion, boolean fromVideo, int frameLayout, HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses) {
        this.quizTitleModel = quizTitleModel;
        this.attemptResponses = attemptResponses;
        // With marks on, total is the quiz's marks string parsed as an int, and a non-numeric
        // value throws NumberFormatException. Otherwise total is the question count.
        this.total = quizPositiveNegativeMarks ? Integer.parseInt(quizTitleModel.getMarks()) : totalQuestion;
        // attemptResponses is assigned just above because getMarksScored reads it. Example with
        // marks on: three correct answers worth 4 each and one wrong answer worth 4 give 12 - 4 =
        // 8.
        this.mScore = quizPositiveNegativeMarks ? getMarksScored() : attemptResponses.get(AttemptType.correct).size();
        this.title = quizTitleModel.getExam();
        this.fromVideo = fromVideo;
        this.quizId = Integer.parseInt(quizTitleModel.getId());
        this.fragmentContainer = frameLayout;
        this.totalQuestion = totalQuestion;
        // The inputs and the score are also kept in the arguments, from which onViewCreated reads
        // them back when the framework recreates the fragment with the no-arg constructor.
        Bundle arguments = new Bundle();
        arguments.putSerializable("quizTitleModel", quizTitleModel);
        arguments.putSerializable("attemptResponses", attemptResponses);
        arguments.putInt("total", total);
        arguments.putInt("mScore", mScore);
        arguments.putBoolean("fromVideo", fromVideo);
        arguments.putInt("frameLayout", frameLayout);
        arguments.putInt("totalQuestion", totalQuestion);
        setArguments(arguments);
    }

    /**
     * Used by the framework on re-creation; all fields stay unset until onViewCreated restores
     * them from the arguments.
     */
    public QuizOverviewFragment() {
    }

    /**
     * Adds the correct-score value of every correct answer and subtracts the correct-score value
     * of every wrong answer, so the result can be negative. A missing or empty group adds nothing.
     */
    private int getMarksScored() {
        int score = 0;

        if (!AppUtils.isEmpty(attemptResponses.get(AttemptType.correct))) {
            for(QuizQuestionsModel model: attemptResponses.get(AttemptType.correct)) {
                score += Integer.parseInt(model.getCorrectScore());
            }
        }

        if(!AppUtils.isEmpty(attemptResponses.get(AttemptType.wrong))) {
            for(QuizQuestionsModel model: attemptResponses.get(AttemptType.wrong)) {
                score -= Integer.parseInt(model.getCorrectScore());
            }
        }

        return score;
    }

    /**
     * Must run before the view model calls in onViewCreated, because loading and setPopups use
     * progressDialog, popUpDialog and popUpBinding without creating them.
     */
    private void initDialogs() {
        progressDialog = new ProgressDialog(context);

        popUpDialog = new Dialog(context);
        popUpBinding = DialogPopUpBinding.inflate(getLayoutInflater());
        // The title feature has to be requested before setContentView, which comes last here.
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(popUpDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popUpDialog.setContentView(popUpBinding.getRoot());
    }

    /**
     * From a video the host activity is finished. Otherwise the back stack of the activity's
     * support fragment manager is popped, and that of the parent fragment manager if that throws
     * NullPointerException.
     */
    public void attemptQuiz() {
        if (fromVideo) {
            getActivity().finish();
        } else {
            try {
                ((FragmentActivity) context).getSupportFragmentManager().popBackStack();
            } catch (NullPointerException e) {
                getParentFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Inside MainActivity the content area is replaced with NewHomeFragment when the stored tiles
     * configuration parses and is active (1). Otherwise it is replaced with HomeFragment. In any
     * other host the activity is finished.
     */
    public void backToHome() {
        if (activity instanceof MainActivity) {
            final TilesModel tilesConfig = new Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
            if (tilesConfig != null && tilesConfig.isActive() == 1) {
                FragmentUtils.replaceFragment(context, R.id.content, new NewHomeFragment(), "NewHomeFragment");
                return;
            }
            FragmentUtils.replaceFragment(context, R.id.content, new HomeFragment(), "HomeFragment");
        } else {
            activity.finish();
        }
    }

    /**
     * Returns the quiz stored as JSON under CURRENT_QUIZ_MODEL, or null when nothing is stored.
     */
    public QuizTitleModel getQuiz() {
        Type QUIZ_TYPE = new TypeToken<QuizTitleModel>() {}.getType();
        return new Gson().fromJson(sharedPreferences.getString("CURRENT_QUIZ_MODEL", null), QUIZ_TYPE);
    }

    /**
     * Called from onPause, onStop and onDestroy so the pop-up is dismissed whenever the fragment
     * leaves the foreground.
     */
    public void hidePopUpDialog() {
        if (popUpDialog != null) {
            if (popUpDialog.isShowing()) {
                popUpDialog.dismiss();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loading(boolean isLoading) {
        // Showing does not check for null, so it relies on initDialogs having run first in
        // onViewCreated.
        if (isLoading) {
            progressDialog.setMessage("Calculating Rank...");
            progressDialog.show();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each view below is looked up in turn, and i always holds the id being looked up. The
        // first missing view therefore ends the chain and its resource name goes into the
        // exception.
        View view = inflater.inflate(R.layout.fragment_over_view, container, false);
        int i = R.id.accuracy;
        TextView accuracy = ViewBindings.findChildViewById(view, R.id.accuracy);
        if (accuracy != null) {
            i = R.id.accuracy_layout;
            LinearLayout accuracyLayout = ViewBindings.findChildViewById(view, R.id.accuracy_layout);
            if (accuracyLayout != null) {
                i = R.id.attempt_another_quiz;
                RelativeLayout attemptAnotherQuizLayout = ViewBindings.findChildViewById(view, R.id.attempt_another_quiz);
                if (attemptAnotherQuizLayout != null) {
                    i = R.id.back_to_home;
                    RelativeLayout backToHomeLayout = ViewBindings.findChildViewById(view, R.id.back_to_home);
                    if (backToHomeLayout != null) {
                        // The bottom button holder, home icon, test label and test layout are also
                        // required here, even though some of them are not passed to the binding.
                        i = R.id.bottom_button_holder;
                        RelativeLayout bottomButtonHolder = ViewBindings.findChildViewById(view, R.id.bottom_button_holder);
                        if (bottomButtonHolder != null) {
                            i = R.id.homeIcon;
                            ImageView homeIcon = ViewBindings.findChildViewById(view, R.id.homeIcon);
                            if (homeIcon != null) {
                                i = R.id.main_layout;
                                RelativeLayout mainLayout = ViewBindings.findChildViewById(view, R.id.main_layout);
                                if (mainLayout != null) {
                                    i = R.id.overview_image;
                                    ImageView overviewImg = ViewBindings.findChildViewById(view, R.id.overview_image);
                                    if (overviewImg != null) {
                                        i = R.id.rank;
                                        TextView rank = ViewBindings.findChildViewById(view, R.id.rank);
                                        if (rank != null) {
                                            i = R.id.rank_layout;
                                            LinearLayout rankLayout = ViewBindings.findChildViewById(view, R.id.rank_layout);
                                            if (rankLayout != null) {
                                                i = R.id.review;
                                                TextView reviewText = ViewBindings.findChildViewById(view, R.id.review);
                                                if (reviewText != null) {
                                                    i = R.id.score;
                                                    TextView scoreText = ViewBindings.findChildViewById(view, R.id.score);
                                                    if (scoreText != null) {
                                                        i = R.id.share_layout;
                                                        LinearLayout shareLayout = ViewBindings.findChildViewById(view, R.id.share_layout);
                                                        if (shareLayout != null) {
                                                            i = R.id.test_label;
                                                            TextView testLabel = ViewBindings.findChildViewById(view, R.id.test_label);
                                                            if (testLabel != null) {
                                                                i = R.id.test_layout;
                                                                LinearLayout testLayout = ViewBindings.findChildViewById(view, R.id.test_layout);
                                                                if (testLayout != null) {
                                                                    i = R.id.test_series_button;
                                                                    LinearLayout testSeriesButton = ViewBindings.findChildViewById(view, R.id.test_series_button);
                                                                    if (testSeriesButton != null) {
                                                                        i = R.id.top_scorer;
                                                                        LinearLayout topScorer = ViewBindings.findChildViewById(view, R.id.top_scorer);
                                                                        if (topScorer != null) {
                                                                            i = R.id.view_solutions;
                                                                            LinearLayout viewSolutions = ViewBindings.findChildViewById(view, R.id.view_solutions);
                                                                            if (viewSolutions != null) {
                                                                                i = R.id.your_rank;
                                                                                TextView yourRank = ViewBindings.findChildViewById(view, R.id.your_rank);
                                                                                if (yourRank != null) {
                                                                                    i = R.id.your_score;
                                                                                    TextView yourScore = ViewBindings.findChildViewById(view, R.id.your_score);
                                                                                    if (yourScore != null) {
                                                                                        binding = new FragmentQuizOverviewBinding((FrameLayout) view, accuracy, accuracyLayout, attemptAnotherQuizLayout, backToHomeLayout, homeIcon, mainLayout, overviewImg, rank, reviewText, scoreText, shareLayout, testSeriesButton, topScorer, viewSolutions, yourRank);
                                                                                        return view;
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
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hidePopUpDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        hidePopUpDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        hidePopUpDialog();
    }

    public void onTestSeriesClick() {
        backToHome();
        startActivity(new Intent(context, TestSeriesActivity.class));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null quizTitleModel means the no-arg constructor was used, so every value is read back
        // from the arguments. Values set by the other constructor are kept as they are.
        if (quizTitleModel == null && getArguments() != null) {
            quizTitleModel = (QuizTitleModel) getArguments().getSerializable("quizTitleModel");
            attemptResponses = (HashMap<AttemptType, List<QuizQuestionsModel>>) getArguments().getSerializable("attemptResponses");
            total = getArguments().getInt("total");
            mScore = getArguments().getInt("mScore");
            title = quizTitleModel.getExam();
            fromVideo = getArguments().getBoolean("fromVideo");
            quizId = Integer.parseInt(quizTitleModel.getId());
            fragmentContainer = getArguments().getInt("frameLayout");
            totalQuestion = getArguments().getInt("totalQuestion");
        }
        activity = getActivity();
        quizOverviewFragment = this;
        random = new Random();
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        initDialogs();
        // Click codes 4, 5 and 6 map to back-to-home, attempt-another-quiz and test series in
        // OverviewClickListener.
        binding.backToHomeLayout.setOnClickListener(new OverviewClickListener(this, 4));
        binding.attemptAnotherQuizLayout.setOnClickListener(new OverviewClickListener(this, 5));
        binding.testSeriesButton.setOnClickListener(new OverviewClickListener(this, 6));
        // setUI uses the restored score, total and responses, so it must come after the restore
        // block.
        setUI();
        // The rank request sends the same mScore and total that are shown, so they are marks or
        // counts depending on the configuration.
        mainViewModel.getQuizRank(quizId, loginManager.getUserId(), mScore, total, this);
        mainViewModel.getPopups(this);
    }

    @Override
    public void setPopups(ArrayList<PopUpModel> popUpList) {
        if (!AppUtils.isEmpty(popUpList)) {
            // Picks one pop-up at random. For a list of three, nextInt(3) returns an index from 0
            // to 2.
            PopUpModel popUpModel = popUpList.get(random.nextInt(popUpList.size()));
            // The dialog is shown only when both the title and the image link are non-empty, but
            // the close and card listeners are bound either way.
            if (!popUpModel.getTitle().isEmpty() && !popUpModel.getImageLink().isEmpty()) {
                popUpBinding.titleText.setText(popUpModel.getTitle());
                // Glide is skipped when the fragment has no context, but the dialog is still
                // shown.
                if (context != null) com.bumptech.glide.Glide.with(context).load(popUpModel.getImageLink()).diskCacheStrategy(DiskCacheStrategy.ALL).into(popUpBinding.popupImage);
                popUpDialog.show();
            }
            popUpBinding.closeButton.setOnClickListener(new OverviewClickListener(this, 3));
            popUpBinding.popupCard.setOnClickListener(new PopUpClickListener(this, popUpModel));
        }
    }

    @Override
    public void setQuizTopScorers(List<TopScorerItem> scorers) {
        scorers.toString();
        DebugLog.logCurrentState();
        // Adds the top-scorer screen into the caller's container on top of this one, so this
        // fragment stays underneath.
        FragmentUtils.addFragment(context, fragmentContainer, new QuizTopScorerFragment(quizTitleModel, scorers), "QuizTopScorerFragment");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setRank(int myRank, int totalEntries) {
        // Shown as rank over entries, for example 4 of 120 becomes "4/120".
        binding.rankText.setText(String.format("%d/%d", myRank, totalEntries));
    }

    public void setUI() {
        // total / 2 is integer division. With total 7 the threshold is 3, so a score of 3 is shown
        // as bad and 4 as good. With marks on, a negative score is always shown as bad.
        if (mScore <= (total / 2)) {
            binding.overviewImage.setImageResource(R.drawable.ic_quiz_complete_icon);
            binding.scoreText.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            binding.reviewText.setText(context.getResources().getString(R.string.bad_score_overview));
        } else {
            binding.overviewImage.setImageResource(R.drawable.good_score);
            binding.scoreText.setTextColor(ContextCompat.getColor(context, R.color.green_400));
            binding.reviewText.setText(context.getResources().getString(R.string.good_score_overview));
        }

        // Shown as score over total, for example "8/20".
        binding.scoreText.setText(mScore + "/" + total);

        if (quizShowAccuracy) {
            binding.accuracyLayout.setVisibility(View.VISIBLE);
            // Accuracy uses the correct count against the question count, even when the score is
            // in marks. For example, 3 correct out of 8 gives 300 / 8 = 37%. totalQuestion must be
            // non-zero, because integer division by zero throws.
            int percentage = (attemptResponses.get(AttemptType.correct).size() * 100) / totalQuestion;
            binding.accuracyText.setText(percentage + "%");
        } else binding.accuracyLayout.setVisibility(View.GONE);

        if (quizTopScorer) {
            binding.topScorer.setVisibility(View.VISIBLE);
            // Code 0 starts the top-scorer fetch.
            binding.topScorer.setOnClickListener(new OverviewClickListener(this, 0));
        } else binding.topScorer.setVisibility(View.GONE);

        binding.viewSolutions.setVisibility(quizSolutionsEnabled ? View.VISIBLE :  View.GONE);

        // Solutions (code 1) and share (code 2) are bound even when the solutions button is
        // hidden.
        binding.viewSolutions.setOnClickListener(new OverviewClickListener(this, 1));
        binding.shareLayout.setOnClickListener(new OverviewClickListener(this, 2));
        // Clearing the listener leaves the main layout with no click action.
        binding.mainLayout.setOnClickListener(null);

        if (quizRankEnabled) {
            binding.yourRank.setVisibility(View.VISIBLE);
            binding.rankText.setVisibility(View.VISIBLE);
            DebugLog.logCurrentState();
        } else {
            binding.yourRank.setVisibility(View.GONE);
            binding.rankText.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the questions stored as JSON under CURRENT_QUIZ_DATA, not the attempt responses. When
     * nothing parses or the list is empty, a toast is shown instead of opening the solutions
     * screen.
     */
    public void viewSolutions() {
        Type CURRENT_QUIZ_DATA = new TypeToken<List<QuizQuestionsModel>>() {}.getType();
        List<QuizQuestionsModel> list = new Gson().fromJson(sharedPreferences.getString("CURRENT_QUIZ_DATA", ""), CURRENT_QUIZ_DATA);
        if (list == null || list.isEmpty()) {
            Toast.makeText(context, "No solutions available right now", Toast.LENGTH_SHORT).show();
            return;
        }
        FragmentUtils.addFragment(context, fragmentContainer, new QuizSolutionsFragment(list), "QuizSolutionsFragment");
    }

    private void handleAttemptClick(View view) {
        attemptQuiz();
    }

    private void handleBackHomeClick(View view) {
        backToHome();
    }

    private void handlePopUpAction(PopUpModel item, View view) {
        // The dialog is dismissed before the switch, so it closes even when the type flag matches
        // no case.
        popUpDialog.dismiss();
        // Flags 1 to 4 open the slider course, slider test series, course list and video player.
        // Any other number does nothing, and a non-numeric flag throws NumberFormatException.
        switch (Integer.parseInt(item.getTypeFlag())) {
            case 3: {
                Intent intent3 = new Intent(activity, YoutubePlayer2Activity.class);
                intent3.putExtra("title", item.getTitle());
                intent3.putExtra("url", item.getUrl());
                intent3.putExtra("is_notification", false);
                intent3.putExtra("is_slider", true);
                startActivity(intent3);
                break;
            }
            case 1: {
                Intent intent1 = new Intent(activity, SliderCourseActivity.class);
                intent1.putExtra("type", item.getTypeFlag());
                intent1.putExtra("id", item.getId());
                intent1.putExtra("url", item.getUrl());
                intent1.putExtra("is_notification", false);
                startActivity(intent1);
                break;
            }
            case 4: {
                startActivity(new Intent(activity, CourseActivity.class));
                break;
            }
            case 2: {
                Intent intent2 = new Intent(activity, SliderTestSeriesActivity.class);
                intent2.putExtra("type", item.getTypeFlag());
                intent2.putExtra("id", item.getId());
                intent2.putExtra("is_notification", false);
                startActivity(intent2);
                break;
            }
        }
    }

    private void handlePopUpClose(View view) {
        popUpDialog.dismiss();
    }

    private void handleShareClick(View view) {
        // The share text is built and sent only when the storage permission is already granted.
        // Otherwise permission is requested with request code 9 and nothing is shared on this
        // click.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            String shareMessage = activity.getResources().getString(R.string.hi) + "\n" + activity.getResources().getString(R.string.quiz_share_l) + " " + mScore + "/" + total + " " + activity.getResources().getString(R.string.quiz_share_score) + " \"" + title + "\" " + activity.getResources().getString(R.string.quiz_share_end, "Sample Academy") + "\n" + activity.getResources().getString(R.string.download_the);
            AppUtils.shareText(activity, shareMessage);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
        }
    }

    private void handleTestSeriesClick(View view) {
        onTestSeriesClick();
    }

    /**
     * The progress dialog stays up until something dismisses it, for example loading(false). The
     * fetch receives this fragment as its callback view.
     */
    private void handleTopScorersClick(View view) {
        progressDialog.setMessage("Loading Top Scorers ...");
        progressDialog.show();
        mainViewModel.fetchQuizTopScorers(quizOverviewFragment, quizId);
    }

    private void handleViewSolutionsClick(View view) {
        viewSolutions();
    }


    // Dispatches a click to the fragment handler chosen by selectedItem.
    private static class OverviewClickListener implements View.OnClickListener {
        private final QuizOverviewFragment fragment;
        /**
         * Codes 0 to 6 are assigned in setUI, onViewCreated and setPopups. An unknown code does
         * nothing.
         */
        private final int selectedItem;

        public OverviewClickListener(QuizOverviewFragment fragment, int selectedItem) {
            this.fragment = fragment;
            this.selectedItem = selectedItem;
        }

        @Override
        public void onClick(View view) {
            switch (selectedItem) {
                case 0:
                    fragment.handleTopScorersClick(view);
                    break;
                case 1:
                    fragment.handleViewSolutionsClick(view);
                    break;
                case 2:
                    fragment.handleShareClick(view);
                    break;
                case 3:
                    fragment.handlePopUpClose(view);
                    break;
                case 4:
                    fragment.handleBackHomeClick(view);
                    break;
                case 5:
                    fragment.handleAttemptClick(view);
                    break;
                case 6:
                    fragment.handleTestSeriesClick(view);
                    break;
            }
        }
    }

    /**
     * Opens the action of the single pop-up chosen in setPopups when its card is tapped.
     */
    private static class PopUpClickListener implements View.OnClickListener {
        private final QuizOverviewFragment fragment;
        private final PopUpModel model;

        public PopUpClickListener(QuizOverviewFragment fragment, PopUpModel model) {
            this.fragment = fragment;
            this.model = model;
        }

        @Override
        public void onClick(View view) {
            fragment.handlePopUpAction(model, view);
        }
    }
}
