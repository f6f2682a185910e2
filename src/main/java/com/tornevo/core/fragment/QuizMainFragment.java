/*
 * Runs one quiz screen. It asks QuizMainViewModel for the questions, passing itself as the
 * QuizQuestionsView callback, and hands them, shuffled if the title model asks for it, to
 * QuizLiveViewModel. Each time the live view model's current question changes, the question,
 * options, solution and navigation are redrawn. Option taps go through checkAnswer, which
 * highlights the choice and submits a 1-based response, while skip submits 0. Once the live view
 * model reports completion, the responses are saved through the API and responseSaved loads
 * QuizOverviewFragment. Configuration flags and the QuizTitleModel decide auto-advance, instant
 * solutions, navigation, skip, clear-attempt and mandatory selection.
 */
package com.tornevo.core.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callback.QuizQuestionsView;
import androidx.core.content.ContextCompat;
import app.config.AppConfig;
import databinding.QuizBinding;
import androidx.core.content.ContextCompat;
import logging.DebugLog;

import com.tornevo.core.adapter.QuizNavAdapter;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.google.gson.Gson;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class QuizMainFragment extends CustomFragment implements QuizQuestionsView {
    // Constants
    public static final String TAG = "QuizFragment";
    
    // ViewBinding
    private QuizBinding binding;
    
    // Quiz Configuration Fields
    private int quizId;
    /**
     * Remaining quiz time in milliseconds, set in the constructor from the title model's seconds;
     * a value of 0 or less hides the timer in onViewCreated.
     */
    long timerLength;
    /**
     * Container id passed to FragmentUtils.loadFragment and to QuizOverviewFragment when the
     * result screen replaces this one.
     */
    private int fragmentHolder;
    private boolean fromVideo;
    /**
     * True only when the title model's show-solutions flag is "1"; highlight then marks the
     * correct option green and a wrong pick red, instead of only marking the selection.
     */
    private boolean showSolution;
    private String quizTopic;
    private QuizTitleModel quizTitleModel;
    
    // Quiz Status Fields
    boolean isAnswered;
    /**
     * Derived in onViewCreated. It decides the 1000 ms delay in checkAnswer and whether the submit
     * and forward controls show, and it is passed to every submitResponse call.
     */
    private boolean moveToNextQuestionAutomatically = false;
    /**
     * Set in onViewCreated from the title model. When true, the solution opens right after an
     * answer and all option views are locked until setCurrentQuestion unlocks them.
     */
    private boolean showInstantSolution = false;
    
    // Quiz Configuration Properties
    private boolean quizMoveToNextQuestionAutomatically = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getQuiz().getQUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY()) : true;
    /**
     * Each configuration flag is true only for the string "1", and only once AppConfig reports an
     * updated configuration. Before that the hard-coded default applies: false for read-more,
     * navigation and mandatory selection, true for auto-advance, skip and clear-attempt.
     */
    private boolean quizReadMoreQuestion = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getQuiz().getQUIZ_READ_MORE_QUESTION()) : false;
    private boolean showQuizNavigation = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getQuiz().getSHOW_QUIZ_NAVIGATION()) : false;
    private boolean showQuizSkipButton = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getQuiz().getSHOW_QUIZ_SKIP_BUTTON()) : true;
    private boolean showClearAttempt = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getQuiz().getSHOW_CLEAR_ATTEMPT()) : true;
    /**
     * When true and the current question has no stored response, setQuizNavigation hides the
     * forward control so the user cannot move on without answering.
     */
    private boolean mandatoryQuizSelection = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getQuiz().getMANDATORY_QUIZ_SELECTION()) : false;
    
    // ViewModels
    private QuizLiveViewModel liveViewModel;
    private QuizMainViewModel mainViewModel;
    
    // UI Components
    private CountDownTimer countDownTimer;
    /**
     * Rebuilt by every setQuizNavigation call from the current answers and question.
     */
    private QuizNavAdapter quizNavAdapter;
    /**
     * Set to this fragment in onViewCreated and handed to QuizNavAdapter, which receives this
     * fragment as its QuizQuestionsView.
     */
    private QuizQuestionsView quizMainListener;
    
    // UI Element Collections
    private final List<MathView> options = new ArrayList<>();
    private final List<LinearLayout> optionsButton = new ArrayList<>();
    private final List<ImageView> optionsImage = new ArrayList<>();
    
    // Quiz Data
    private List<QuizQuestionsModel> completeQuizQuestions;
    private QuizQuestionsModel currentQuizQuestion;
    
    // Option Properties
    private String optionText = "";
    /**
     * Scratch values for the slot being filled in refreshQuestionUI's loop; they mean nothing
     * outside it.
     */
    private String optionImage = "";
    
    // UI State Variables
    private Drawable defaultDrawable;
    /**
     * Posts the delayed submission from checkAnswer.
     */
    private final Handler handler = new Handler();
    /**
     * Zero-based index of the current question in completeQuizQuestions. setQuizNavigation
     * recomputes it, and the previous and forward click handlers read it.
     */
    private int currentPosition = 0;
    /**
     * Text of the issue last chosen in the report dialog, sent with the report by
     * onReportSubmitClick.
     */
    String reports = "";
    
    // Configuration Helper
    private AppConfig configHelper = AppConfig.INSTANCE;

    /**
     * message is a string resource id. Only Yes calls submitQuiz; No just closes the dialog.
     */
    public void callSubmit(int message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage(getActivity().getResources().getString(message));
        alertDialog.setPositiveButton("Yes", (dialog, which) -> {
            liveViewModel.submitQuiz();
        });
        alertDialog.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.create().show();
    }

    public String getTitle() {
        return quizTopic;
    }

    /**
     * buttonPosition is 1-based. The isAnswered guard drops further taps until refreshQuestionUI
     * clears it, so each redraw accepts one answer. The highlight is drawn first. With
     * auto-advance the submission is posted 1000 ms later so the colour stays visible; otherwise
     * it is posted with no delay and the same question is redrawn.
     */
    private void checkAnswer(int buttonPosition) {
        if (!isAnswered) {
            isAnswered = true;
            highlight(buttonPosition);
            handler.postDelayed(() -> {
                liveViewModel.submitResponse(buttonPosition,completeQuizQuestions,moveToNextQuestionAutomatically);
                if(!moveToNextQuestionAutomatically) {
                    refreshQuestionUI(currentQuizQuestion);
                }
            }, moveToNextQuestionAutomatically ? 1000 : 0);
            // With instant solutions the solution is revealed and every option view is made
            // unclickable so the answer cannot change; setCurrentQuestion restores clickability.
            if (showInstantSolution) {
                binding.solutionLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < optionsButton.size(); i++) {
                    optionsButton.get(i).setClickable(false);
                }
                for (int i = 0; i < optionsImage.size(); i++) {
                    optionsImage.get(i).setClickable(false);
                }
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setClickable(false);
                }
            }
        }
    }

    /**
     * Fills the three option lists in option order (e, j, o for option 1 through i, n, s for
     * option 5). It keeps the selector drawable that resetOptionButtons compares against and hides
     * the quiz views until setQuizQuestions shows them. It must run before setOnClickListeners and
     * refreshQuestionUI, which iterate these lists.
     */
    private void initUI() {
        setWebviewProperties(binding.e);
        setWebviewProperties(binding.f);
        setWebviewProperties(binding.g);
        setWebviewProperties(binding.h);
        setWebviewProperties(binding.i);
        options.add(binding.e);
        options.add(binding.f);
        options.add(binding.g);
        options.add(binding.h);
        options.add(binding.i);
        optionsButton.add(binding.j);
        optionsButton.add(binding.k);
        optionsButton.add(binding.l);
        optionsButton.add(binding.m);
        optionsButton.add(binding.n);
        optionsImage.add(binding.o);
        optionsImage.add(binding.p);
        optionsImage.add(binding.q);
        optionsImage.add(binding.r);
        optionsImage.add(binding.s);
        defaultDrawable = ContextCompat.getDrawable(getContext(), R.drawable.options_button_selector);
        binding.checkAnswer.setVisibility(View.VISIBLE);
        binding.answerResultLayout.setVisibility(View.GONE);
        showAllViews(false);
    }

    /**
     * position is the 1-based chosen option, with 0 meaning none. All buttons are reset first.
     * With answer "3" and showSolution, choosing 2 turns index 2 green and index 1 red, while
     * choosing 3 turns only index 2 green; without showSolution, choosing 2 only marks index 1 as
     * selected. The answer must parse as an integer or parseInt throws.
     */
    @Override
    public void highlight(int position) {
        for (int i = 0; i < options.size(); i++) {
            resetOptionButtons(i);
        }
        int index = Integer.parseInt(currentQuizQuestion.getAnswer());
        // When the answer fails this range test, every button stays reset. Position 0 returns
        // after the reset, so an unanswered question shows no colour.
        if (index >= 1 && index <= options.size() + 1) {
            if (position == 0) {
                return;
            }
            if (showSolution) {
                highlightCorrectAnswer(index - 1);
                if (position == index) {
                    return;
                }
                highlightWrongAnswer(position - 1);
            } else {
                highlightSelectedAnswer(position - 1);
            }
        }
    }

    /**
     * Callers pass 0-based ids; the size check makes ids beyond the button list a no-op, as in the
     * two methods below.
     */
    public void highlightCorrectAnswer(int id) {
        if (id < optionsButton.size()) {
            optionsButton.get(id).setBackgroundResource(R.drawable.green_button_normal);
        }
    }

    public void highlightSelectedAnswer(int id) {
        if (id < optionsButton.size()) {
            optionsButton.get(id).setBackgroundResource(R.drawable.selected_button);
        }
    }

    public void highlightWrongAnswer(int id) {
        if (id < optionsButton.size()) {
            optionsButton.get(id).setBackgroundResource(R.drawable.red_button_normal);
        }
    }

    /**
     * Stores each new question in currentQuizQuestion, which checkAnswer, highlight and
     * setQuizNavigation read, and hides any solution left open from the previous question.
     */
    public void observeQuestionChange() {
        liveViewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), quizQuestionsModel -> {
            this.currentQuizQuestion = quizQuestionsModel;
            binding.solutionLayout.setVisibility(View.GONE);
            refreshQuestionUI(quizQuestionsModel);
        });
    }

    /**
     * On completion, binding.x's progress is set to the full question count and the responses are
     * sent through observeResponseSubmit.
     */
    public void observeQuizComplete() {
        liveViewModel.isQuizComplete().observe(getViewLifecycleOwner(), isComplete -> {
            if (isComplete) {
                binding.x.setProgress(completeQuizQuestions.size());
                binding.checkAnswer.setEnabled(true);
                observeResponseSubmit();
            }
        });
    }

    /**
     * Starts loading at the live view model's startIndex for quizId and passes this fragment as
     * the callback target.
     */
    public void observeQuizData() {
        mainViewModel.getQuizQuestions(liveViewModel.startIndex, quizId, this);
    }

    /**
     * Sends the live view model's response JSON for quizId and passes this fragment as the
     * callback; its responseSaved disables checkAnswer again.
     */
    public void observeResponseSubmit() {
        binding.checkAnswer.setEnabled(true);
        mainViewModel.saveResponseByApi(requireContext(), quizId, liveViewModel.getResponseJson(), this);
    }

    // Quiz Question Display Methods
    private void setQuestion(QuizQuestionsModel quizQuestionsModel) {
        // When quizReadMoreQuestion is on, questions of 250 characters or more get a fixed height
        // from quiz_question_height plus the read-more link. Empty or shorter questions, and every
        // question when it is off, wrap their content. Each branch builds fresh RelativeLayout
        // params with the 15dp top margin.
        if(quizReadMoreQuestion) {
            if(AppUtils.isNullOrEmpty(quizQuestionsModel.getQuestion()) || quizQuestionsModel.getQuestion().length() < 250) {
                ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                binding.w.setLayoutParams(params);
                binding.w.requestLayout();
                binding.readMore.setVisibility(View.GONE);
            } else {
                ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.quiz_question_height));
                params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                binding.w.setLayoutParams(params);
                binding.w.requestLayout();
                binding.readMore.setVisibility(View.VISIBLE);
            }
        } else {
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
            binding.w.setLayoutParams(params);
            binding.w.requestLayout();
            binding.readMore.setVisibility(View.GONE);
        }
        setWebviewProperties(binding.w);
        binding.w.setText(quizQuestionsModel.getQuestion());
    }

    /**
     * Shows or hides the question area as one group. initUI hides it and setQuizQuestions shows it
     * only when questions arrived, so an empty quiz stays hidden.
     */
    private void showAllViews(boolean toShow) {
        int visibility = toShow ? View.VISIBLE : View.GONE;
        binding.x.setVisibility(visibility);
        binding.y.setVisibility(visibility);
        binding.u.setVisibility(visibility);
        for (MathView textView : options) {
            textView.setVisibility(visibility);
        }
        binding.w.setVisibility(visibility);
        binding.v.setVisibility(visibility);
        binding.totalQuestions.setVisibility(visibility);
    }

    /**
     * Splits timerLength into fields. For example, 3725000 ms gives 1 h, 2 min and 5 s, shown as
     * "01:02:05"; 125000 ms has no hours and shows as "02:05".
     */
    void updateTimer() {
        long hours = timerLength / (1000 * 60 * 60);
        long minutes = (timerLength / (1000 * 60)) % 60;
        long seconds = (timerLength / 1000) % 60;
        if (hours > 0) {
            String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
            binding.quizTimer.setText(timeLeftFormatted);
        } else {
            String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
            binding.quizTimer.setText(timeLeftFormatted);
        }
    }
    /**
     * The inflated binding is kept in a field for all later view access.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return (binding = QuizBinding.inflate(layoutInflater)).getRoot();
    }

    /**
     * Cancelling here stops further timer ticks once the view is gone; the field is cleared so a
     * later null check sees no timer.
     */
    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters here. The view models and showInstantSolution must exist before initUI and
        // the observers, and initUI must fill the option lists before setOnClickListeners wires
        // them.
        super.onViewCreated(view, savedInstanceState);
        quizMainListener = this;
        this.liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        this.mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        liveViewModel.init();
        // An absent title model, or any flag value other than "1", leaves instant solutions off.
        showInstantSolution = quizTitleModel != null && !AppUtils.isNullOrEmpty(quizTitleModel.getShowInstantSolution()) &&
                "1".equals(quizTitleModel.getShowInstantSolution());
        // With instant solutions the user stays on the question to read the explanation
        moveToNextQuestionAutomatically = !showInstantSolution && quizMoveToNextQuestionAutomatically;
        initUI();
        observeQuestionChange();
        observeQuizComplete();
        observeQuizData();
        setOnClickListeners();
        DebugLog.log();
        // The timer is built from timerLength in milliseconds with 1 as the last factory argument;
        // with no time limit it stays hidden.
        if (timerLength > 0) {
            binding.quizTimer.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimerFactory(this, timerLength, 1).start();
        } else {
            binding.quizTimer.setVisibility(View.GONE);
        }
        binding.skipQuestion.setPaintFlags(binding.skipQuestion.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.z.setPaintFlags(binding.z.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // With auto-advance, the submit button and the forward control are hidden;
        // setQuizNavigation applies the same rule to the forward control.
        if(moveToNextQuestionAutomatically) {
            binding.submitQuiz.setVisibility(View.GONE);
            binding.d.setVisibility(View.GONE);
        } else {
            binding.submitQuiz.setVisibility(View.VISIBLE);
            binding.d.setVisibility(View.VISIBLE);
        }
        // The previous control and the navigation list are shown together only when the
        // configuration enables navigation.
        if(showQuizNavigation) {
            binding.t.setVisibility(View.VISIBLE);
            binding.quizNavList.setVisibility(View.VISIBLE);
        } else {
            binding.t.setVisibility(View.GONE);
            binding.quizNavList.setVisibility(View.GONE);
        }
        // Loaded once here and reused as the end drawable of all four issue choices in each report
        // dialog.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_warning);
        // A new dialog is built on each tap. The issue choices act as one selection: the tapped
        // choice gets the selected drawable, the other three turn white, the note field appears,
        // and reports takes the choice's text.
        binding.reportQuestion.setOnClickListener(v -> {
            Dialog dialog = new Dialog(getContext());
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.report_dialog);
            Button btnSubmitReport = dialog.findViewById(R.id.test_report_submit_btn);
            TextView btnwrongQues = dialog.findViewById(R.id.test_report_wrong_ques);
            TextView btnFormat = dialog.findViewById(R.id.test_report_format);
            TextView btnImage = dialog.findViewById(R.id.test_report_image);
            TextView btnOther = dialog.findViewById(R.id.test_report_other);
            EditText reportInfo = dialog.findViewById(R.id.report_info);
            btnImage.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            btnwrongQues.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            btnFormat.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            btnOther.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            // One-element array so the click lambdas can set it. It starts false for each dialog,
            // so an issue must be chosen in this dialog even though reports may still hold text
            // from an earlier one.
            Boolean[] flag = {false};
            btnwrongQues.setOnClickListener(view1 -> {
                btnwrongQues.setBackgroundResource(R.drawable.report_selected_drawable);
                btnFormat.setBackgroundColor(Color.WHITE);
                btnOther.setBackgroundColor(Color.WHITE);
                reportInfo.setVisibility(View.VISIBLE);
                btnImage.setBackgroundColor(Color.WHITE);
                reports = btnwrongQues.getText().toString();
                flag[0] = true;
            });
            btnImage.setOnClickListener(view1 -> {
                btnImage.setBackgroundResource(R.drawable.report_selected_drawable);
                btnFormat.setBackgroundColor(Color.WHITE);
                btnwrongQues.setBackgroundColor(Color.WHITE);
                btnOther.setBackgroundColor(Color.WHITE);
                reports = btnImage.getText().toString();
                reportInfo.setVisibility(View.VISIBLE);
                flag[0] = true;
            });
            btnFormat.setOnClickListener(view1 -> {
                btnwrongQues.setBackgroundColor(Color.WHITE);
                btnFormat.setBackgroundResource(R.drawable.report_selected_drawable);
                btnOther.setBackgroundColor(Color.WHITE);
                btnImage.setBackgroundColor(Color.WHITE);
                reports = btnFormat.getText().toString();
                reportInfo.setVisibility(View.VISIBLE);
                flag[0] = true;
            });
            btnOther.setOnClickListener(view1 -> {
                btnwrongQues.setBackgroundColor(Color.WHITE);
                btnFormat.setBackgroundColor(Color.WHITE);
                btnImage.setBackgroundColor(Color.WHITE);
                btnOther.setBackgroundResource(R.drawable.report_selected_drawable);
                reports = btnOther.getText().toString();
                reportInfo.setVisibility(View.VISIBLE);
                flag[0] = true;
            });
            // Submission goes to onReportSubmitClick with this dialog's own flag and note field.
            btnSubmitReport.setOnClickListener(view1 -> onReportSubmitClick(this, flag, reportInfo, dialog, view1));
            dialog.show();
        });
        // Expands the question to wrap its full content and hides the link; setQuestion applies
        // the fixed height again for the next long question.
        binding.readMore.setOnClickListener(v->{
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
            binding.w.setLayoutParams(params);
            binding.w.requestLayout();
            binding.readMore.setVisibility(View.GONE);
        });
    }

    /**
     * Redraws everything for one question and clears isAnswered so a tap is accepted again. It
     * runs on each question change, after a non-advancing answer and after an attempt is cleared.
     */
    public void refreshQuestionUI(QuizQuestionsModel quizQuestionsModel) {
        isAnswered = false;
        setQuestion(quizQuestionsModel);
        binding.solutionWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.solutionWebView.getSettings().setUseWideViewPort(false);
        binding.solutionWebView.getSettings().setJavaScriptEnabled(true);
        binding.solutionWebView.setWebViewClient(new WebViewClient());

        // Solutions containing "</math>" or "math-tex" go to solutionText through setText; any
        // other solution text is loaded as HTML into solutionWebView. Long clicks are consumed on
        // both, so no long-press action runs.
        if (quizQuestionsModel.getSolutionText().contains("</math>") || quizQuestionsModel.getSolutionText().contains("math-tex")) {
            binding.solutionText.setVisibility(View.VISIBLE);
            binding.solutionText.setText(quizQuestionsModel.getSolutionText());
            binding.solutionText.setOnLongClickListener(v->true);
            binding.solutionWebView.setVisibility(View.GONE);
        } else {
            binding.solutionWebView.setVisibility(View.VISIBLE);
            binding.solutionWebView.loadHtml(quizQuestionsModel.getSolutionText());
            binding.solutionWebView.setOnLongClickListener(v->true);
        }
        // A solution image, when present, hides the web view even if HTML was loaded into it.
        if (!AppUtils.isNullOrEmpty(quizQuestionsModel.getSolutionImage())) {
            binding.solutionImage.setVisibility(View.VISIBLE);
            binding.solutionWebView.setVisibility(View.GONE);
            Glide.with(this).load(quizQuestionsModel.getSolutionImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.solutionImage);
        } else {
            binding.solutionImage.setVisibility(View.GONE);
        }
        // Counts stored responses whose option is not "0", the value skip submits. For example,
        // options "2", "0" and "4" give a progress of 2.
        int attemptedQuestions = 0;
        for (QuizQuestionResponseModel quizResponseModel : liveViewModel.getAnswers()) {
            if (!"0".equals(quizResponseModel.getOption())) {
                attemptedQuestions++;
            }
        }
        binding.x.setProgress(attemptedQuestions);
        // For each of the five slots, the switch picks option N and option image N. A slot with
        // empty text hides its button, so questions with fewer options show fewer buttons, and an
        // empty image hides the image view.
        for (int i = 0; i < options.size(); i++) {
            options.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            options.get(i).setClickable(true);
            resetOptionButtons(i);
            switch (i) {
                case 0:
                    optionText = quizQuestionsModel.getOption1();
                    optionImage = quizQuestionsModel.getOptionImage1();
                    break;
                case 1:
                    optionText = quizQuestionsModel.getOption2();
                    optionImage = quizQuestionsModel.getOptionImage2();
                    break;
                case 2:
                    optionText = quizQuestionsModel.getOption3();
                    optionImage = quizQuestionsModel.getOptionImage3();
                    break;
                case 3:
                    optionText = quizQuestionsModel.getOption4();
                    optionImage = quizQuestionsModel.getOptionImage4();
                    break;
                case 4:
                    optionText = quizQuestionsModel.getOption5();
                    optionImage = quizQuestionsModel.getOptionImage5();
                    break;
            }
            options.get(i).setText(optionText);
            Glide.with(getActivity()).load(optionImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionsImage.get(i));

            if (!AppUtils.isNullOrEmpty(optionImage)) {
                optionsImage.get(i).setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(optionImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionsImage.get(i));
            } else {
                optionsImage.get(i).setVisibility(View.GONE);
            }
            if (!AppUtils.isNullOrEmpty(optionText)) {
                optionsButton.get(i).setVisibility(View.VISIBLE);
            } else {
                optionsButton.get(i).setVisibility(View.GONE);
            }
        }
        // Navigation is redrawn after the option loop because it highlights any stored answer over
        // the freshly reset buttons.
        setQuizNavigation(completeQuizQuestions);
        if (!AppUtils.isNullOrEmpty(quizQuestionsModel.getQuestionImage())) {
            binding.u.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(quizQuestionsModel.getQuestionImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.u);

        } else {
            binding.u.setVisibility(View.GONE);
        }

    }

    /**
     * Restores the selector background unless the button's background is the same drawable
     * instance that initUI kept.
     */
    public void resetOptionButtons(int id) {
        if (optionsButton.get(id).getBackground() != defaultDrawable) {
            optionsButton.get(id).setBackgroundResource(R.drawable.options_button_selector);
        }
    }
    /**
     * Nothing happens when the fragment is detached, and a null model only disables checkAnswer.
     * Otherwise the screen is popped and the live view model processes the solution. The question
     * list is then stored as JSON under CURRENT_QUIZ_DATA, and QuizOverviewFragment is loaded into
     * fragmentHolder with the attempt responses.
     */
    @Override
    public void responseSaved(QuizSolutionModel quizSolutionModel) {
        if(!isAdded() || getContext() == null) return;
        binding.checkAnswer.setEnabled(false);
        if (quizSolutionModel != null) {
            try {
                ((FragmentActivity)getContext()).getSupportFragmentManager().popBackStack();
            } catch (NullPointerException e) {
                // If the activity path throws, the parent fragment manager pops instead, but only
                // while the fragment is still attached.
                if(isAdded()) {
                    getParentFragmentManager().popBackStack();
                }
            }
            liveViewModel.processSolutionResponse(quizSolutionModel);
            sharedPreferences.edit().putString("CURRENT_QUIZ_DATA",new Gson().toJson(completeQuizQuestions)).apply();
            QuizOverviewFragment fragment = new QuizOverviewFragment(quizTitleModel,completeQuizQuestions.size(),fromVideo,fragmentHolder,liveViewModel.attemptResponses);
            FragmentUtils.loadFragment(getContext(),fragmentHolder,fragment,"QuizOverviewFragment");
        }
    }

    /**
     * Entry point for the navigation list and for the previous and forward controls. With instant
     * solutions, it re-enables the option views that checkAnswer locked.
     */
    @Override
    public void setCurrentQuestion(QuizQuestionsModel quizQuestionsModel, int position) {
        liveViewModel.setCurrentQuestion(quizQuestionsModel, position);
        if (showInstantSolution) {
            for (int i = 0; i < optionsButton.size(); i++) {
                optionsButton.get(i).setClickable(true);
            }
            for (int i = 0; i < optionsImage.size(); i++) {
                optionsImage.get(i).setClickable(true);
            }
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setClickable(true);
            }
        }
    }

    /**
     * Each option's button, image and text all call checkAnswer with the same 1-based number, so
     * tapping any part of option 2 submits 2.
     */
    public void setOnClickListeners() {
        for (int i = 0; i < optionsButton.size(); i++) {
            final int buttonPosition = i + 1;
            optionsButton.get(i).setOnClickListener(view -> checkAnswer(buttonPosition));
        }
        for (int i = 0; i < optionsImage.size(); i++) {
            final int optionPosition = i + 1;
            optionsImage.get(i).setOnClickListener(view -> checkAnswer(optionPosition));
        }
        for (int i = 0; i < options.size(); i++) {
            final int optionNumber = i + 1;
            options.get(i).setOnClickListener(view -> checkAnswer(optionNumber));
        }
        binding.skipQuestion.setOnClickListener(v -> {
            liveViewModel.submitResponse(0,completeQuizQuestions,moveToNextQuestionAutomatically);
        });
        // Forward and previous depend on setQuizNavigation, which hides the forward control on the
        // last question and the previous control on the first.
        binding.d.setOnClickListener(v -> setCurrentQuestion(completeQuizQuestions.get(currentPosition + 1), currentPosition + 1));
        binding.t.setOnClickListener(v -> setCurrentQuestion(completeQuizQuestions.get(currentPosition - 1), currentPosition - 1));
        // Removes the stored response, then redraws navigation and the question so the buttons
        // return to their reset colours and the attempt controls hide.
        binding.z.setOnClickListener(v -> {
            liveViewModel.removeAttempt(currentQuizQuestion);
            setQuizNavigation(completeQuizQuestions);
            binding.showSolution.setVisibility(View.GONE);
            refreshQuestionUI(currentQuizQuestion);
        });
        binding.submitQuiz.setOnClickListener(v -> callSubmit(R.string.are_you_sure_you_want_to_submit_the_quiz));

        binding.showSolution.setOnClickListener(v-> {
            binding.solutionLayout.setVisibility(View.VISIBLE);
            binding.showSolution.setVisibility(View.GONE);
        });

    }
   
    /**
     * currentPosition becomes the index of the last question whose id matches currentQuizQuestion,
     * or 0 when none matches. The fifth question shows as the question string followed by " 5 / ".
     * binding.z and showSolution start hidden and appear only when a stored response exists.
     */
    public void setQuizNavigation(List<QuizQuestionsModel> completeQuizQuestions) {
        currentPosition = 0;
        for (int i = 0; i < completeQuizQuestions.size(); i++) {
            if (currentQuizQuestion.getId().equals(completeQuizQuestions.get(i).getId())) {
                currentPosition = i;
            }
        }
        binding.v.setText(getActivity().getResources().getString(R.string.question) + " " + (currentPosition + 1) + " / ");
        binding.z.setVisibility(View.GONE);
        binding.showSolution.setVisibility(View.GONE);
        binding.skipQuestion.setVisibility(showQuizSkipButton ? View.VISIBLE : View.GONE);
        // The first response carrying this question's id re-highlights its option and hides skip.
        // Clear-attempt appears only without instant solutions and with showClearAttempt; the
        // solution button appears only without instant solutions and when the explanation flag is
        // "1".
        QuizQuestionResponseModel attemptedResponse = null;
        for (QuizQuestionResponseModel quizResponseModel : liveViewModel.getAnswers()) {
            if (quizResponseModel.getQid().equals(currentQuizQuestion.getId())) {
                attemptedResponse = quizResponseModel;
                if(showInstantSolution) {
                    binding.z.setVisibility(View.GONE);
                } else if(showClearAttempt) {
                    binding.z.setVisibility(View.VISIBLE);
                }
                highlight(Integer.parseInt(quizResponseModel.getOption()));
                if(showInstantSolution) {
                    binding.showSolution.setVisibility(View.GONE);
                } else {
                    if("1".equals(quizTitleModel.getShowExplanation())) {
                        binding.showSolution.setVisibility(View.VISIBLE);
                    }
                }
                binding.skipQuestion.setVisibility(View.GONE);
                break;
            }
        }
        // The forward control is INVISIBLE, which keeps its layout space, on the last question or
        // with auto-advance. It is GONE when the question is unanswered and selection is
        // mandatory, and visible otherwise.
        if(currentPosition == completeQuizQuestions.size() - 1 || moveToNextQuestionAutomatically) {
            binding.d.setVisibility(View.INVISIBLE);
        } else if(attemptedResponse == null && mandatoryQuizSelection) {
            binding.d.setVisibility(View.GONE); 
        } else {
            binding.d.setVisibility(View.VISIBLE);
        }
        if(showQuizNavigation) {
            if (currentPosition == 0) {
                binding.t.setVisibility(View.INVISIBLE);
            } else {
                binding.t.setVisibility(View.VISIBLE);
            }
        }       
        quizNavAdapter = new QuizNavAdapter(getActivity(), completeQuizQuestions, quizMainListener, liveViewModel.getAnswers(), currentQuizQuestion);
        binding.quizNavList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.quizNavList.setAdapter(quizNavAdapter);
        // Keeps the current item a few places in from the start: position 7 scrolls to item 4,
        // while positions 0 to 3 are left as they are.
        if (currentPosition > 3)
            binding.quizNavList.scrollToPosition(currentPosition - 3);
        quizNavAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty list only shows a toast and leaves the quiz views hidden. Otherwise the
     * list, shuffled into a new copy when the shuffle flag is "1", becomes completeQuizQuestions.
     * Progress then restarts at 0 with the list size as its maximum, and currentQuestion is set to
     * -1 before loadNextQuestion.
     */
    @Override
    public void setQuizQuestions(List<? extends QuizQuestionsModel> questions) {
        binding.checkAnswer.setVisibility(View.GONE);
        binding.answerResultLayout.setVisibility(View.VISIBLE);
        if (questions == null || questions.isEmpty()) {
            Toast.makeText(getContext(), "No Questions Available", Toast.LENGTH_SHORT).show();
        } else {
            if (quizTitleModel.getShuffleQuestions() != null && quizTitleModel.getShuffleQuestions().equals("1")) {
                List<QuizQuestionsModel> result = new ArrayList<>(questions);
                Collections.shuffle(result);
                completeQuizQuestions = result;
                liveViewModel.currentQuestion = -1;
                binding.totalQuestions.setText("" + result.size());
                binding.x.setProgress(0);
                binding.x.setMax(result.size());
                binding.y.setText(quizTopic);
                liveViewModel.loadNextQuestion(result);
            } else {
                completeQuizQuestions = (List<QuizQuestionsModel>) questions;
                liveViewModel.currentQuestion = -1;
                binding.totalQuestions.setText("" + questions.size());
                binding.x.setProgress(0);
                binding.x.setMax(questions.size());
                binding.y.setText(quizTopic);
                liveViewModel.loadNextQuestion((List<QuizQuestionsModel>) questions);
            }
            showAllViews(true);
        }
    }

    /**
     * A plain WebViewClient keeps page loads inside the view, and pages come from the cache when
     * available, else from the network.
     */
    public void setWebviewProperties(MathView quizOption) {
        WebSettings webSettings = quizOption.getSettings();
        webSettings.setJavaScriptEnabled(true);
        quizOption.setWebViewClient(new WebViewClient());
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        quizOption.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Leaves quizTitleModel null and timerLength 0, so onViewCreated hides the timer and keeps
     * instant solutions off.
     */
    public QuizMainFragment() {
    }

    /**
     * The title model's time is in seconds: "90" gives 90000 ms, and multiplying by 1000L does the
     * product in long. The id and time must parse as integers or parseInt throws. A null
     * show-solutions flag counts as false.
     */
    public QuizMainFragment(QuizTitleModel quizTitleModel, int fragmentHolder, boolean fromVideo) {
        quizTitleModel.toString();
        DebugLog.log();
        this.quizId = Integer.parseInt(quizTitleModel.getId());
        this.quizTopic = quizTitleModel.getExam();
        this.fragmentHolder = fragmentHolder;
        this.fromVideo = fromVideo;
        if(quizTitleModel.getShowSolutions()!=null)
            this.showSolution = quizTitleModel.getShowSolutions().equals("1");
        else 
            this.showSolution = false;
        this.timerLength = Integer.parseInt(quizTitleModel.getTime()) * 1000L;
        this.quizTitleModel = quizTitleModel;
    }

    /**
     * The dialog cannot be cancelled, so its only way out is the result button, which submits the
     * quiz. Nothing is shown when the fragment has no activity.
     */
    public void showEndDialog() {
        if (getActivity() != null) {
            Dialog dialog = new Dialog(getActivity());
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.end_test_dialog);
            TextView endTestText = dialog.findViewById(R.id.endTestText);
            endTestText.setText(getResources().getString(R.string.test_end_text));
            Button viewResultButton = dialog.findViewById(R.id.test_view_result_btn);
            viewResultButton.setText(getResources().getString(R.string.view_result));
            viewResultButton.setOnClickListener(view -> {
                dialog.dismiss();
                liveViewModel.submitQuiz();
            });
            dialog.show();
        }
    }

    /** The report dialog's submit (MultiPurposeClickListener case 11): with an issue picked, the question is reported. */
    public static void onReportSubmitClick(QuizMainFragment fragment, Boolean[] flag, EditText reportInfo, Dialog dialog, View view) {
        // The success toast follows the reportQuiz call directly. With no issue chosen, the dialog
        // stays open and asks for one.
        if (flag[0]) {
            fragment.mainViewModel.reportQuiz(Integer.parseInt(fragment.currentQuizQuestion.getId()), fragment.quizId, fragment.reports, reportInfo.getText().toString());
            Toast.makeText(fragment.getContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } else {
            Toast.makeText(fragment.getContext(), "Select an issue", Toast.LENGTH_LONG).show();
        }
    }
}
