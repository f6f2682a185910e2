/*
 * Drives a quiz screen that lists questions, tracks chosen options, runs an optional countdown and
 * submits the answers. onCreate reads the title model, container id and editable flag from the
 * arguments. onViewCreated then wires the adapter, LiveData observers and submit button, asks the
 * main ViewModel for questions and starts the timer when a time limit is set. Each option choice
 * updates the matching question model, records or removes the attempt in the live ViewModel and is
 * pushed to the main ViewModel. Submitting records every answer, finalises the live ViewModel and
 * saves through the main ViewModel, passing this fragment as the callback whose responseSaved
 * stores the merged answers and opens the overview fragment.
 */
package com.tornevo.core.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentQuizVerticalBinding;
import app.callback.QuizQuestionsView;
import app.config.FlowCollectorFunction;
import app.coroutine.FunctionWrapper;
import com.tornevo.core.activity.CancelClickListener;
import com.tornevo.core.activity.DialogButtonClickListener;
import com.tornevo.core.adapter.QuizQuestionAdapter;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

/**
 * The public static on... methods at the end of the class are the reachable entry points into the
 * private static handlers, taking the fragment as an explicit argument.
 */
public final class QuizVerticalFragment extends CustomFragment
        implements QuizQuestionsView {

    public static final String TAG = "QuizVerticalFragment";
    public static final int $stable = 8;

    public static final QuizVerticalFragmentCompanion Companion = new QuizVerticalFragmentCompanion();
    /**
     * Argument keys read in onCreate; the value under ARG_FROM_VIDEO becomes isEditable, which is
     * only passed on to the overview fragment.
     */
    static final String ARG_TITLE = "arg_title";
    static final String ARG_CONTAINER = "arg_container";
    static final String ARG_FROM_VIDEO = "arg_editable";

    /**
     * Both delegates resolve their ViewModel on the first getter call rather than in the
     * constructor, so no ViewModel is created before the fragment is attached.
     */
    private final Lazy mainViewModel$delegate;
    private final Lazy liveViewModel$delegate;

    /**
     * Non-null only between onCreateView and onDestroyView, so getBinding() must not be used
     * outside that window.
     */
    private FragmentQuizVerticalBinding _binding;
    private QuizQuestionAdapter quizAdapter;

    private QuizTitleModel titleModel;
    private boolean isEditable;
    /**
     * Container id that responseSaved hands to FragmentUtils when it loads the overview fragment.
     */
    private int fragmentHolder;
    /**
     * Parsed from the title model's id in onCreate; stays 0 when the arguments or the id are
     * missing.
     */
    private int quizId;

    CountDownTimer countDownTimer;
    /**
     * Time limit in milliseconds, for example a title time of "90" gives 90000; zero means no
     * countdown is shown.
     */
    long timerLength;

    /**
     * Each owner Lazy uses LazyThreadSafetyMode.NONE, so it is resolved without locking and is
     * meant to be touched from one thread only.
     */
    public QuizVerticalFragment() {

        // Main ViewModel: one lazily resolved owner shared by the store, factory and extras producers
        Lazy mainOwner =
                LazyKt.lazy(
                        LazyThreadSafetyMode.NONE,
                        new FunctionWrapper(
                                new FragmentOwnerLambda(this, 0),
                                8));

        // The store, factory and creation-extras producers all read the same mainOwner Lazy, so
        // the three come from one owner resolved once.
        this.mainViewModel$delegate = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(QuizMainViewModel.class),
                new ViewModelStoreFactory(mainOwner, 0),
                new ViewModelFactoryProvider(this, mainOwner),
                new ViewModelCreationExtrasFactory(mainOwner));

        // Live ViewModel: one lazily resolved owner shared by the store, factory and extras producers
        Lazy liveOwner =
                LazyKt.lazy(
                        LazyThreadSafetyMode.NONE,
                        new FunctionWrapper(
                                new FragmentOwnerLambda(this, 1),
                                9));

        // Built the same way as the main delegate but with its own owner Lazy, so the two
        // ViewModels are resolved independently.
        this.liveViewModel$delegate = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(QuizLiveViewModel.class),
                new ViewModelStoreFactory(liveOwner, 1),
                new ViewModelFactoryProvider(this, liveOwner),
                new ViewModelCreationExtrasFactory(liveOwner));
    }

    private FragmentQuizVerticalBinding getBinding() {
        return _binding;
    }

    private QuizMainViewModel getMainViewModel() {
        return (QuizMainViewModel) mainViewModel$delegate.getValue();
    }

    private QuizLiveViewModel getLiveViewModel() {
        return (QuizLiveViewModel) liveViewModel$delegate.getValue();
    }

    private void setupRecyclerView() {

        // A new adapter is built each time the view is created, because onViewCreated runs again
        // after the view is recreated.
        quizAdapter = new QuizQuestionAdapter(
                new FlowCollectorFunction(this, 2));

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(quizAdapter);
    }

    // Start Call Back //

    @Override
    public void setCurrentQuestion(QuizQuestionsModel model, int index) {

    }

    @Override
    public void setQuizQuestions(List<? extends QuizQuestionsModel> questions) {

    }

    public void refreshQuestionUI(QuizQuestionsModel model) {

    }

    @Override
    public void highlight(int position) {

    }

    // End Call Back



    private void observeViewModel() {
        // Observers are bound to the view lifecycle owner, so LiveData drops them when the view is
        // destroyed and a recreated view does not receive duplicate callbacks.
        getMainViewModel().getQuizQuestions().observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(
                        new FragmentCallback2(this, 0),
                        3));

        getMainViewModel().getLoading().observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(
                        new FragmentCallback2(this, 1),
                        3));

        getMainViewModel().getError().observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(
                        new FragmentCallback2(this, 2),
                        3));
    }

    /**
     * A null list is turned into an empty one so the adapter clears its rows instead of keeping
     * stale questions.
     */
    private static final Unit handleQuestions(
            QuizVerticalFragment fragment,
            List<QuizQuestionsModel> data) {

        fragment.quizAdapter.submitList(
                data != null ? data : Collections.emptyList());

        return Unit.INSTANCE;
    }

    private static final Unit handleLoading(
            QuizVerticalFragment fragment,
            Boolean show) {

        // A true value shows the progress bar; false hides it with GONE so it takes no layout
        // space.
        fragment.getBinding().progressBar.setVisibility(
                show ? View.VISIBLE : View.GONE);

        return Unit.INSTANCE;
    }

    private static final Unit handleError(
            QuizVerticalFragment fragment,
            String message) {

        // The error text is visible only for a non-empty message; the text is still set
        // afterwards, so an empty or null message also clears it.
        fragment.getBinding().errorText.setVisibility(
                message == null || message.isEmpty() ? View.GONE : View.VISIBLE);

        fragment.getBinding().errorText.setText(message);

        return Unit.INSTANCE;
    }

    /**
     * Finds the first question in the adapter's current list whose id equals questionId, with a
     * linear scan.
     */
    private static final Unit handleOptionSelected(
            QuizVerticalFragment fragment,
            String questionId,
            String selectedOption) {

        List<QuizQuestionsModel> list =
                fragment.quizAdapter.getCurrentList();

        QuizQuestionsModel model = null;

        for (QuizQuestionsModel question : list) {
            if (Objects.equals(question.getId(), questionId)) {
                model = question;
                break;
            }
        }

        // Attempt bookkeeping runs only when a matching question was found.
        if (model != null) {

            model.setSelectedOption(selectedOption);

            // The option is read as a number, for example "3" submits answer 3, while "abc" gives
            // null and so 0, which removes the attempt instead.
            Integer parsed =
                    StringsKt.toIntOrNull(selectedOption);

            int answer = parsed != null ? parsed : 0;

            if (answer > 0) {

                // The full current list is passed along with the question id and the chosen
                // number.
                fragment.getLiveViewModel()
                        .submitResponseCustom(
                                questionId,
                                answer,
                                fragment.quizAdapter.getCurrentList(),
                                false);

            } else {

                fragment.getLiveViewModel()
                        .removeAttempt(model);
            }
        }

        // Runs whether or not a matching question was found, so the main ViewModel always receives
        // the raw selection.
        fragment.getMainViewModel()
                .updateSelectedOption(
                        questionId,
                        selectedOption);

        return Unit.INSTANCE;
    }

    private void setupSubmitButton() {
        getBinding().submitButton.setOnClickListener(
                new ResultClickListener(
                        this,
                        8));
    }

    /**
     * Builds a Yes/No confirmation on the fragment's context; the view argument is not used.
     */
    static final void showSubmitConfirmation(
            QuizVerticalFragment fragment,
            View view) {

        new AlertDialog.Builder(fragment.requireContext())
                .setMessage("Are you sure you want to submit the quiz?")
                .setPositiveButton(
                        "Yes",
                        new DialogClickListener(fragment, 0))
                .setNegativeButton(
                        "No",
                        new CancelClickListener(14))
                .show();
    }

    /**
     * Ignores the dialog arguments and starts submitQuiz, which may show a second, incomplete-quiz
     * dialog.
     */
    private static final void confirmSubmit(
            QuizVerticalFragment fragment,
            DialogInterface d,
            int which) {

        fragment.submitQuiz();
    }

    private static final void dismissDialog(
            DialogInterface d,
            int which) {

        d.dismiss();
    }

    /**
     * The end dialog is dismissed before submitting, since it is non-cancelable and would
     * otherwise stay over any dialog submitQuiz opens.
     */
    private static final void dismissAndSubmit(
            Dialog dialog,
            QuizVerticalFragment fragment,
            View v) {

        dialog.dismiss();
        fragment.submitQuiz();
    }

    /**
     * Counts questions without an answer; for example 10 questions with 2 unanswered produce a
     * message naming 2, while 0 unanswered skips the dialog and submits directly.
     */
    private void submitQuiz() {

        List<QuizQuestionsModel> list =
                quizAdapter.getCurrentList();

        List<QuizQuestionsModel> incomplete = new ArrayList<>();

        for (QuizQuestionsModel it : list) {

            String option = it.getSelectedOption();

            // Whitespace-only selections count as unanswered, the same as null.
            if (option == null || StringsKt.isBlank(option)) {
                incomplete.add(it);
            }
        }

        if (!incomplete.isEmpty()) {

            new AlertDialog.Builder(requireContext())
                    .setTitle("Incomplete Quiz")
                    .setMessage(
                            "You have " +
                                    incomplete.size() +
                                    " unanswered question(s). Do you still want to submit?")
                    .setPositiveButton(
                            "Submit Anyway",
                            new DialogClickListener(this, 1))
                    .setNegativeButton(
                            "Cancel",
                            new CancelClickListener(15))
                    .show();

        } else {

            proceedSubmit();
        }
    }

    private static final void submitAnyway(
            QuizVerticalFragment fragment,
            DialogInterface d,
            int which) {

        fragment.proceedSubmit();
    }

    private static final void dismissIncompleteQuiz(
            DialogInterface d,
            int which) {

        d.dismiss();
    }

    /**
     * Walks every question in the adapter's current list and sends a positive numeric selection as
     * a response, or removes the attempt otherwise.
     */
    private void proceedSubmit() {

        Iterator<QuizQuestionsModel> iterator =
                quizAdapter.getCurrentList().iterator();

        while (iterator.hasNext()) {

            QuizQuestionsModel model = iterator.next();

            String selectedOption = model.getSelectedOption();

            Integer parsed =
                    selectedOption != null
                            ? StringsKt.toIntOrNull(selectedOption)
                            : null;

            // A null or non-numeric selection falls to 0, which takes the removeAttempt branch.
            int optionId = parsed != null ? parsed : 0;

            if (optionId > 0) {

                getLiveViewModel()
                        .submitResponse(
                                optionId,
                                quizAdapter.getCurrentList(),
                                false);

            } else {

                getLiveViewModel().removeAttempt(model);
            }
        }

        // Runs after the loop, so every answer has been submitted or removed before the quiz is
        // finalised and its JSON read below.
        getLiveViewModel().submitQuiz();

        // The fragment itself is passed as the callback, and the save result comes back through
        // responseSaved.
        getMainViewModel().saveResponseByApi(
                requireContext(),
                quizId,
                getLiveViewModel().getResponseJson(),
                this);
    }

    // Timer Logic

    final void updateTimer() {

        // Splits timerLength into parts; for example 3725000 ms gives 1 h, 2 min, 5 s and shows
        // "01:02:05", while 125000 ms gives no hours and shows "02:05".
        long millis = timerLength;

        long hours =
                millis / (60 * 60 * 1000);

        long minutes =
                (millis / (60 * 1000)) % 60;

        long seconds =
                (millis / 1000) % 60;

        String time;

        if (hours > 0) {

            time = String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d",
                    hours,
                    minutes,
                    seconds);

        } else {

            time = String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    minutes,
                    seconds);
        }

        // Writes through the binding, so it must only run while the view exists; onDestroyView
        // cancels the timer before clearing the binding.
        getBinding().time.setText(time);
    }

    // Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field keeps its default: no title, quizId 0 and no timer.
        Bundle args = getArguments();

        if (args != null) {

            titleModel =
                    (QuizTitleModel) args.getSerializable(ARG_TITLE);

            fragmentHolder =
                    args.getInt(ARG_CONTAINER);

            isEditable =
                    args.getBoolean(ARG_FROM_VIDEO);

            if (titleModel != null && titleModel.getId() != null) {

                quizId =
                        Integer.parseInt(titleModel.getId());
            }

            if (titleModel != null && titleModel.getTime() != null) {

                // Multiplying by 1000L does the arithmetic in long, so a large time in seconds
                // does not overflow int.
                timerLength =
                        Integer.parseInt(titleModel.getTime()) * 1000L;
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding =
                FragmentQuizVerticalBinding.inflate(inflater, container, false);

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled and dropped before the binding is nulled, so no later tick can
        // reach a released view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        _binding = null;
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Initialising the live ViewModel comes before its startIndex is read for the question
        // request below.
        getLiveViewModel().init();

        setupRecyclerView();

        observeViewModel();

        setupSubmitButton();

        // Requests questions from startIndex for quizId; results arrive through the observers
        // registered just above.
        getMainViewModel().getQuizQuestions(
                getLiveViewModel().startIndex,
                quizId);

        // The time view and countdown are used only for a positive time limit; otherwise the view
        // is hidden with GONE.
        if (timerLength > 0) {

            getBinding().time.setVisibility(View.VISIBLE);

            countDownTimer =
                    new CountDownTimerFactory(this, timerLength, 2).start();

        } else {

            getBinding().time.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseSaved(QuizSolutionModel responseModel) {

        // A null save result is ignored, leaving the quiz screen in place.
        if (responseModel == null) return;

        // Pops through the activity's fragment manager, falling back to the parent fragment
        // manager when that path throws a NullPointerException.
        try {
            ((FragmentActivity) requireContext())
                    .getSupportFragmentManager()
                    .popBackStack();
        } catch (NullPointerException ignored) {
            getParentFragmentManager().popBackStack();
        }

        // The solution is processed before attemptResponses is read, so the merge below sees the
        // processed attempts.
        getLiveViewModel().processSolutionResponse(responseModel);

        // Merge the answered questions of every attempt into one list
        List<QuizQuestionsModel> allSolvedQuestions = new ArrayList<>();
        // Every attempt's question list is appended in map iteration order, so a question in
        // several attempts appears more than once.
        for (List<QuizQuestionsModel> attemptList : getLiveViewModel()
                .attemptResponses.values()) {
            allSolvedQuestions.addAll(attemptList);
        }

        // sharedPreferences comes from CustomFragment; the merged list is stored as Gson JSON
        // under CURRENT_QUIZ_DATA and written asynchronously by apply().
        sharedPreferences.edit()
                .putString("CURRENT_QUIZ_DATA", new Gson().toJson(allSolvedQuestions))
                .apply();

        // Overview Fragment launch
        FragmentUtils.loadFragment(
                requireContext(),
                fragmentHolder,
                new QuizOverviewFragment(
                        titleModel,
                        allSolvedQuestions.size(),
                        isEditable,
                        fragmentHolder,
                        getLiveViewModel().attemptResponses),
                "QuizOverviewFragment");

    }

    /**
     * Only builds the dialog while the fragment has an activity; the dialog is non-cancelable, so
     * it closes only through its button.
     */
    public final void showEndDialog() {

        if (getActivity() != null) {

            Dialog dialog = new Dialog(requireActivity());

            dialog.setCancelable(false);
            dialog.setContentView(R.layout.end_test_dialog);

            TextView text =
                    dialog.findViewById(R.id.endTestText);

            // Null checks guard against the layout lacking these ids, in which case the text or
            // button is left unchanged or unwired.
            if (text != null) {
                text.setText(getResources()
                        .getString(R.string.test_end_text));
            }

            Button btn =
                    dialog.findViewById(R.id.test_view_result_btn);

            if (btn != null) {
                btn.setText(getResources()
                        .getString(R.string.view_result));
            }

            if (btn != null) {
                btn.setOnClickListener(
                        new DialogButtonClickListener(
                                dialog,
                                this,
                                20));
            }

            dialog.show();
        }
    }

    /**
     * Static bridge that forwards to handleError.
     */
    public static Unit onErrorTextChanged(QuizVerticalFragment fragment, String message) {
        return handleError(fragment, message);
    }

    /**
     * Static bridge that forwards to submitAnyway, which goes straight to proceedSubmit without
     * the unanswered check.
     */
    public static void onSubmitAnywayConfirmed(QuizVerticalFragment fragment, DialogInterface dialogInterface, int which) {
        submitAnyway(fragment, dialogInterface, which);
    }

    public static Unit onLoadingChanged(QuizVerticalFragment fragment, Boolean show) {
        return handleLoading(fragment, show);
    }

    /**
     * Static bridge that forwards to handleOptionSelected.
     */
    public static Unit onSelectedOptionChanged(QuizVerticalFragment fragment, String questionId, String selectedOption) {
        return handleOptionSelected(fragment, questionId, selectedOption);
    }

    /**
     * Static bridge that forwards to dismissAndSubmit.
     */
    public static void onEndDialogButtonClicked(Dialog dialog, QuizVerticalFragment fragment, View view) {
        dismissAndSubmit(dialog, fragment, view);
    }

    /**
     * Static bridge that forwards to showSubmitConfirmation.
     */
    public static void onSubmitButtonClicked(QuizVerticalFragment fragment, View view) {
        showSubmitConfirmation(fragment, view);
    }

    public static void onSubmitCancelled(DialogInterface dialogInterface, int which) {
        dismissDialog(dialogInterface, which);
    }

    /**
     * Static bridge that forwards to handleQuestions.
     */
    public static Unit onQuestionsChanged(QuizVerticalFragment fragment, List<QuizQuestionsModel> data) {
        return handleQuestions(fragment, data);
    }

    public static void onIncompleteQuizCancelled(DialogInterface dialogInterface, int which) {
        dismissIncompleteQuiz(dialogInterface, which);
    }

    /**
     * Static bridge that forwards to confirmSubmit.
     */
    public static void onSubmitConfirmed(QuizVerticalFragment fragment, DialogInterface dialogInterface, int which) {
        confirmSubmit(fragment, dialogInterface, which);
    }

}
