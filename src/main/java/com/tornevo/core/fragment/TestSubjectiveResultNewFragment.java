/*
 * Shows one student's result for a subjective test. onCreate reads a serialized test model and a
 * flag from the fragment arguments. onCreateView looks up every required child view and builds the
 * binding from them, then fills the screen from the result held by the view model if one is
 * already there. setView formats the attempt and result dates, sets the marks, rank and remarks,
 * and shows or hides each row. The buttons reach the PDF viewer, the video player or the top
 * scorers screen through shared click listener classes, which call back into the static entry
 * points here. The binding exists only from onCreateView until onDestroyView, and every getBinding
 * call must fall inside that window.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.DialogButtonClickListener;
import com.tornevo.core.activity.NewTestSubjectiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SubjectiveTopScorerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.classcast.studymantra.R;

import com.tornevo.core.fragment.FragmentTestSubjectiveResultNewBinding;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class TestSubjectiveResultNewFragment extends CustomFragment {
    public static final TestSubjectiveResultNewFragmentCompanion Companion = new TestSubjectiveResultNewFragmentCompanion();
    /**
     * Bundle keys read in onCreate; code that creates this fragment must store the model and the
     * flag under these exact keys.
     */
    private static final String ARG_MODEL = "testSubjectiveModel";
    private static final String ARG_RESULT_GENERATED = "arg_result_generated";
    public static final int $stable = 8;
    private final AppConfig configHelper = AppConfig.INSTANCE;

    /**
     * Null before onCreateView and after onDestroyView; getBinding throws if it is read while
     * null.
     */
    private FragmentTestSubjectiveResultNewBinding _binding;
    private boolean resultGenerated;
    private NewTestSubjectiveActivity activity;
    private TestSubjectiveViewModel testSubjectiveViewModel;
    private TestSubjectiveModel testSubjectiveModel;
    /**
     * Only ever turns the top scorers button on in setView; it never hides it.
     */
    private boolean showSubjectiveTopScorers;

    public final boolean getShowSubjectiveTopScorers() {
        return this.showSubjectiveTopScorers;
    }

    public final void setShowSubjectiveTopScorers(boolean showSubjectiveTopScorers) {
        this.showSubjectiveTopScorers = showSubjectiveTopScorers;
    }

    /**
     * Fails fast when called before onCreateView has built the binding or after onDestroyView has
     * cleared it.
     */
    private final FragmentTestSubjectiveResultNewBinding getBinding() {
        FragmentTestSubjectiveResultNewBinding it = this._binding;
        Intrinsics.checkNotNull(it);
        return it;
    }

    public TestSubjectiveResultNewFragment() {
        // Read once when the fragment is constructed, so a later change in AppConfig reaches an
        // existing fragment only through the setter.
        showSubjectiveTopScorers = AppConfig.isShowSubjectiveTestTopScorers();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, or without the key, this falls back to false.
        resultGenerated = arguments != null ? arguments.getBoolean(ARG_RESULT_GENERATED) : false;
        Bundle modelArguments = getArguments();
        // Null when the arguments or the key are missing. setView copes with null, but the video
        // and top scorer click handlers call checkNotNull on it and throw.
        testSubjectiveModel = (TestSubjectiveModel) (modelArguments != null ? modelArguments.getSerializable(ARG_MODEL) : null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_test_subjective_result_new, container, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = R.id.attempted_on;
        // Each lookup is nested inside the one before it, so the first missing view ends the chain
        // with id still pointing at that view.
        TextView attemptedOn = ViewBindings.findChildViewById(view, R.id.attempted_on);
        if (attemptedOn != null) {
            id = R.id.marks_obtained;
            TextView marksObtained = ViewBindings.findChildViewById(view, R.id.marks_obtained);
            if (marksObtained != null) {
                id = R.id.rank;
                TextView rank = ViewBindings.findChildViewById(view, R.id.rank);
                if (rank != null) {
                    id = R.id.rank_layout;
                    LinearLayout rankLayout = ViewBindings.findChildViewById(view, R.id.rank_layout);
                    if (rankLayout != null) {
                        id = R.id.remarks;
                        TextView remarks = ViewBindings.findChildViewById(view, R.id.remarks);
                        if (remarks != null) {
                            id = R.id.remarks_layout;
                            LinearLayout remarksLayout = ViewBindings.findChildViewById(view, R.id.remarks_layout);
                            if (remarksLayout != null) {
                                id = R.id.result_date;
                                TextView resultDate = ViewBindings.findChildViewById(view, R.id.result_date);
                                if (resultDate != null) {
                                    id = R.id.result_date_layout;
                                    LinearLayout resultDateLayout = ViewBindings.findChildViewById(view, R.id.result_date_layout);
                                    if (resultDateLayout != null) {
                                        id = R.id.title;
                                        TextView title = ViewBindings.findChildViewById(view, R.id.title);
                                        if (title != null) {
                                            id = R.id.top_scorers;
                                            Button topScorers = ViewBindings.findChildViewById(view, R.id.top_scorers);
                                            if (topScorers != null) {
                                                id = R.id.total_marks;
                                                TextView totalMarks = ViewBindings.findChildViewById(view, R.id.total_marks);
                                                if (totalMarks != null) {
                                                    id = R.id.view_result;
                                                    Button viewResult = ViewBindings.findChildViewById(view, R.id.view_result);
                                                    if (viewResult != null) {
                                                        id = R.id.view_solution_video;
                                                        Button viewSolutionVideo = ViewBindings.findChildViewById(view, R.id.view_solution_video);
                                                        if (viewSolutionVideo != null) {
                                                            // The root of the inflated layout must be a
                                                            // NestedScrollView, or this cast throws
                                                            // ClassCastException.
                                                            this._binding = new FragmentTestSubjectiveResultNewBinding((NestedScrollView) view,
                                                                    attemptedOn, marksObtained, rank, rankLayout, remarks, remarksLayout,
                                                                    resultDate, resultDateLayout, title, topScorers, totalMarks,
                                                                    viewResult, viewSolutionVideo);
                                                            // The provider is scoped to this fragment, so the
                                                            // view model lasts as long as the fragment's
                                                            // ViewModelStore and is not shared with the
                                                            // activity.
                                                            this.testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                                            // requireActivity throws if the fragment is not
                                                            // attached, and the cast fails if the host is not a
                                                            // NewTestSubjectiveActivity; the click handlers
                                                            // later use this field as their Context.
                                                            this.activity = (NewTestSubjectiveActivity) requireActivity();
                                                            TestSubjectiveViewModel viewModel = this.testSubjectiveViewModel;
                                                            if (viewModel == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("testSubjectiveViewModel");
                                                                throw null;
                                                            }
                                                            // The screen is only filled when a result already
                                                            // exists; otherwise the views keep their layout
                                                            // defaults until someone calls setView.
                                                            if (viewModel.getTestSubjectiveResult() != null) {
                                                                TestSubjectiveViewModel resultViewModel = this.testSubjectiveViewModel;
                                                                if (resultViewModel == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("testSubjectiveViewModel");
                                                                    throw null;
                                                                }
                                                                TestSubjectiveResultModel testSubjectiveResult = resultViewModel.getTestSubjectiveResult();
                                                                Intrinsics.checkNotNullExpressionValue(testSubjectiveResult, "getTestSubjectiveResult(...)");
                                                                setView(testSubjectiveResult);
                                                            }
                                                            return getBinding().rootView;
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
        // Reached only when a lookup returned null. For example, if the rank view is missing, id
        // still holds R.id.rank and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Entry points used by the shared click listener classes.
    public static void openResultPdf(TestSubjectiveResultNewFragment fragment, TestSubjectiveResultModel model, View view) {
        setView$lambda$0(fragment, model, view);
    }

    public static void openTopScorers(TestSubjectiveResultNewFragment fragment, View view) {
        setView$lambda$2(fragment, view);
    }

    public static void playSolutionVideo(TestSubjectiveResultNewFragment fragment, View view) {
        setView$lambda$1(fragment, view);
    }

    private static final void setView$lambda$0(TestSubjectiveResultNewFragment fragment, TestSubjectiveResultModel model, View view) {
        // Uses the activity captured in onCreateView as the Context, so it relies on onCreateView
        // having run.
        Intent intent = new Intent(fragment.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getResultPdfLink());
        TestSubjectiveViewModel testSubjectiveViewModel = fragment.testSubjectiveViewModel;
        if (testSubjectiveViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSubjectiveViewModel");
            throw null;
        }
        // The title comes from the view model's selected test, not from the model in the
        // arguments, so the two can differ.
        intent.putExtra("title", testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
        // Passed as the string "1", not as a boolean, so the receiving activity must read it as a
        // string extra.
        intent.putExtra("save_flag", "1");
        fragment.requireActivity().startActivity(intent);
    }

    private static final void setView$lambda$1(TestSubjectiveResultNewFragment fragment, View view) {
        // The Intent uses the context field, but the launch below goes through the activity field;
        // if activity is null, nothing is started.
        Intent intent = new Intent(fragment.context, CustomExoPlayerActivity.class);
        TestSubjectiveModel testSubjectiveModel = fragment.testSubjectiveModel;
        // Throws NullPointerException when the fragment was created without a test model in its
        // arguments.
        Intrinsics.checkNotNull(testSubjectiveModel);
        String solutionsVideo = testSubjectiveModel.getSolutionsVideo();
        TestSubjectiveModel testSubjectiveModel2 = fragment.testSubjectiveModel;
        Intrinsics.checkNotNull(testSubjectiveModel2);
        intent.putExtra("model", new CustomExoPlayerBundle(solutionsVideo, testSubjectiveModel2.getTitle()));
        Context context = fragment.activity;
        if (context != null) {
            context.startActivity(intent);
        }
    }

    private static final void setView$lambda$2(TestSubjectiveResultNewFragment fragment, View view) {
        // Unlike the other two handlers, this one launches through the fragment itself, so it
        // needs the fragment to be attached.
        Intent intent = new Intent(fragment.getContext(), SubjectiveTopScorerActivity.class);
        TestSubjectiveModel testSubjectiveModel = fragment.testSubjectiveModel;
        Intrinsics.checkNotNull(testSubjectiveModel);
        intent.putExtra("id", testSubjectiveModel.getId());
        fragment.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy, since the fragment can outlive its views while it sits on
        // the back stack.
        this._binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the binding again in case onDestroy runs without onDestroyView having cleared it
        // first.
        this._binding = null;
    }

    /**
     * Must run while the binding exists; getBinding throws otherwise. The view model must also
     * have a selected test, because its title is read without a null check.
     */
    public final void setView(TestSubjectiveResultModel testSubjectiveResultModel) {
        Intrinsics.checkNotNullParameter(testSubjectiveResultModel, "testSubjectiveResultModel");
        String resultDate = "";
        String attemptDate = "";
        TextView titleView = getBinding().title;
        TestSubjectiveViewModel viewModel = this.testSubjectiveViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSubjectiveViewModel");
            throw null;
        }
        titleView.setText(viewModel.getSelectedTestSubjective().getTitle());
        // Both formats use the default locale. The first parses timestamps like "yyyy-MM-dd
        // hh:mm:ss", and the second keeps only day, abbreviated month name and year, so the time
        // of day is dropped.
        SimpleDateFormat unformatDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        SimpleDateFormat formatDate = new SimpleDateFormat("dd MMM yyyy");
        // Each date is parsed in its own try block. A date that fails to parse stays empty, so
        // its row is hidden.
        try {
            // An empty string or the all-zero timestamp counts as "no date", and attemptDate stays
            // empty.
            if (!AppUtils.isEmpty(testSubjectiveResultModel.getAttemptDatetime()) && !Intrinsics.areEqual(testSubjectiveResultModel.getAttemptDatetime(), "0000-00-00 00:00:00")) {
                String format = formatDate.format(unformatDate.parse(testSubjectiveResultModel.getAttemptDatetime()));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                attemptDate = format;
            }
        } catch (ParseException e) {
            // Only a ParseException is caught here; any other exception from parsing propagates
            // out of setView.
            e.printStackTrace();
        }
        try {
            if (!AppUtils.isEmpty(testSubjectiveResultModel.getResultDatetime()) && !Intrinsics.areEqual(testSubjectiveResultModel.getResultDatetime(), "0000-00-00 00:00:00")) {
                String format2 = formatDate.format(unformatDate.parse(testSubjectiveResultModel.getResultDatetime()));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                resultDate = format2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getBinding().marksObtained.setText(testSubjectiveResultModel.getMarksObtained());
        TextView textView = getBinding().totalMarks;
        TestSubjectiveModel testSubjectiveModel = this.testSubjectiveModel;
        // Total marks come from the argument model and are shown blank when that model is null.
        textView.setText(testSubjectiveModel != null ? testSubjectiveModel.getMarks() : null);
        // This toggles only the text view; the row layouts are handled later in the PDF-link
        // branch, and only for result date, remarks and rank.
        if (AppUtils.isEmpty(attemptDate)) {
            getBinding().attemptedOn.setVisibility(View.GONE);
        } else {
            getBinding().attemptedOn.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isEmpty(resultDate)) {
            getBinding().resultDate.setVisibility(View.GONE);
        } else {
            getBinding().resultDate.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so a later change of visibility shows the
        // current value.
        getBinding().attemptedOn.setText(attemptDate);
        getBinding().resultDate.setText(resultDate);
        // Everything that follows is configured only when a result PDF link exists. With no link,
        // only the view-result button is hidden, and the video, result-date, remarks, rank and top
        // scorer views keep whatever state they already had.
        if (AppUtils.isEmpty(testSubjectiveResultModel.getResultPdfLink())) {
            getBinding().viewResult.setVisibility(View.GONE);
        } else {
            getBinding().viewResult.setVisibility(View.VISIBLE);
            // The listener holds this fragment and the result model, which is the same pair
            // openResultPdf takes.
            getBinding().viewResult.setOnClickListener(new DialogButtonClickListener(23, this, testSubjectiveResultModel));
            TestSubjectiveModel testSubjectiveModel2 = this.testSubjectiveModel;
            // The video button depends on the argument model, so a null model hides it the same
            // way an empty link does.
            if (AppUtils.isEmpty(testSubjectiveModel2 != null ? testSubjectiveModel2.getSolutionsVideo() : null)) {
                getBinding().viewSolutionVideo.setVisibility(View.GONE);
            } else {
                getBinding().viewSolutionVideo.setVisibility(View.VISIBLE);
                getBinding().viewSolutionVideo.setOnClickListener(new FragmentIndexedClickListener(this, 0));
            }
            boolean hideResultDate;
            // The date row is hidden only when the configuration has been updated and its flag
            // equals "1". Calling equals on the literal also handles a null flag.
            if (AppConfig.isConfigurationUpdated()) {
                hideResultDate = "1".equals(AppConfig.getConfiguration().getTest().getHIDE_TEST_SUBJECTIVE_RESULT_DATE());
            } else {
                hideResultDate = false;
            }
            // This governs the whole result date row, whatever happened during parsing. When the
            // row is shown, its inner text can still be GONE if the result date did not parse.
            if (hideResultDate) {
                getBinding().resultDateLayout.setVisibility(View.GONE);
            } else {
                getBinding().resultDateLayout.setVisibility(View.VISIBLE);
            }
            if (AppUtils.isEmpty(testSubjectiveResultModel.getRemark())) {
                getBinding().remarksLayout.setVisibility(View.GONE);
            } else {
                getBinding().remarksLayout.setVisibility(View.VISIBLE);
                getBinding().remarks.setText(testSubjectiveResultModel.getRemark());
            }
            // The rank row appears only when a rank exists. With a total as well it reads
            // rank/total, for example rank 3 and total 40 give "3/40"; without a total it shows
            // the bare rank.
            if (AppUtils.isEmpty(testSubjectiveResultModel.getRank())) {
                getBinding().rankLayout.setVisibility(View.GONE);
            } else {
                getBinding().rankLayout.setVisibility(View.VISIBLE);
                if (!AppUtils.isEmpty(testSubjectiveResultModel.getTotal())) {
                    String sb = testSubjectiveResultModel.getRank() + "/" + testSubjectiveResultModel.getTotal();
                    getBinding().rank.setText(sb);
                } else {
                    getBinding().rank.setText(testSubjectiveResultModel.getRank());
                }
            }
            // The button is only ever set to VISIBLE here. When the flag is false, its visibility
            // is whatever the layout or an earlier call left.
            if (this.showSubjectiveTopScorers) {
                getBinding().topScorers.setVisibility(View.VISIBLE);
            }
            // The listener is attached even when the button was not made visible above.
            getBinding().topScorers.setOnClickListener(new FragmentIndexedClickListener(this, 1));
        }
    }
}
