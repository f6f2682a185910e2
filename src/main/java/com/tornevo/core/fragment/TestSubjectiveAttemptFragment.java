/*
 * Lists the subjective tests the user has attempted, read from TestSeriesViewModel, in a
 * RecyclerView, and routes item and view-model callbacks to the matching screens. onViewCreated
 * gets both view models scoped to this fragment, then setupViews turns each attempt into a
 * TestSubjectiveModel and gives the list to TestSubjectiveAdapter, with this fragment as its
 * TestSubjectiveView callback. An empty list, a conversion failure or a lost connection shows
 * emptyView instead of the list. Item actions go through moveToTestSubjectiveNewUi, which records
 * the selection on TestSeriesViewModel before it opens an activity, a PDF or a marks request. The
 * attempt-count callbacks either re-attempt, choose test mode 1, 2 or 3, or show a max-attempt
 * dialog. binding is set in onCreateView and the view models in onViewCreated; a method that reads
 * one earlier throws UninitializedPropertyAccessException.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.NewTestSubjectiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.adapter.BookSelectionClickListener;
import com.tornevo.core.adapter.TestSubjectiveAdapter;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.binding.FragmentTestSubjectiveAttemptBinding;
import app.binding.MaxAttemptDialogBinding;
import app.callback.TestSubjectiveView;
import app.callback.TestTitleView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;

/**
 * Serves two callback roles for the view models and the adapter. Both the TestTitleView and the
 * TestSubjectiveView methods are driven from TestSeriesViewModel and TestSubjectiveViewModel.
 */
public final class TestSubjectiveAttemptFragment extends CustomFragment implements TestTitleView, TestSubjectiveView {
    public static final int $stable = 8;
    private FragmentTestSubjectiveAttemptBinding binding;
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Starts as an empty list and is replaced by the view model's list in setupViews, so it holds
     * the list that was last rendered.
     */
    private List<TestSubjectiveAttemptModel> testSubjectiveAttemptList = new ArrayList();
    private TestSubjectiveViewModel testSubjectiveViewModel;

    /**
     * Copies 19 getters one-to-one, in the same order, into a new TestSubjectiveModel for each
     * attempt. The output list is presized to the input's size, so an empty input gives an empty
     * list and item order is kept.
     */
    private final List<TestSubjectiveModel> convertToSubjectModels(List<TestSubjectiveAttemptModel> testSubjectiveAttempList) {
        Iterable<TestSubjectiveAttemptModel> iterable = testSubjectiveAttempList;
        Collection listSubjects = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TestSubjectiveAttemptModel testSubjectiveModel : iterable) {
            listSubjects.add(new TestSubjectiveModel(testSubjectiveModel.getId(), testSubjectiveModel.getTitle(), testSubjectiveModel.getTestSeriesId(), testSubjectiveModel.getFreeFlag(), testSubjectiveModel.getTime(), testSubjectiveModel.getQuestions(), testSubjectiveModel.getMarks(), testSubjectiveModel.getPdfUrl(), testSubjectiveModel.getSaveFlag(), testSubjectiveModel.getDateTime(), testSubjectiveModel.getUpcomingDateTime(), testSubjectiveModel.getEndDateTime(), testSubjectiveModel.getRemainingTime(), testSubjectiveModel.getSolutionsVideo(), testSubjectiveModel.getSolutionsPdf2(), testSubjectiveModel.getSolutionsPdf(), testSubjectiveModel.getCompleted(), testSubjectiveModel.getIsattempted(), testSubjectiveModel.getResponseType()));
        }
        return (List) listSubjects;
    }

    /**
     * Static bridge that forwards its four arguments unchanged to handleMaxAttemptDialogClick.
     */
    public static void onMaxAttemptDialogClick(TestTitleModel testTitleModel, TestSubjectiveAttemptFragment this$0, Dialog maxAttemptDialog, View view) {
        handleMaxAttemptDialogClick(testTitleModel, this$0, maxAttemptDialog, view);
    }

    /**
     * Shows the list, hides emptyView and installs a new adapter on every call; it does not update
     * the existing adapter. The adapter gets this fragment as its TestSubjectiveView, so item
     * clicks come back to the methods below.
     */
    private final void setRecyclerViewData(List<TestSubjectiveModel> subjectiveModelList) {
        FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding = this.binding;
        if (fragmentTestSubjectiveAttemptBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentTestSubjectiveAttemptBinding.recyclerView.setVisibility(View.VISIBLE);
        FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding2 = this.binding;
        if (fragmentTestSubjectiveAttemptBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentTestSubjectiveAttemptBinding2.emptyView.setVisibility(View.GONE);
        FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding3 = this.binding;
        if (fragmentTestSubjectiveAttemptBinding3 != null) {
            fragmentTestSubjectiveAttemptBinding3.recyclerView.setAdapter(new TestSubjectiveAdapter(subjectiveModelList, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private final void setupViews() {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
        List<TestSubjectiveAttemptModel> testSubjectiveAttemptList = testSeriesViewModel.getTestSubjectiveAttemptList();
        // A null list from the view model throws NullPointerException here. The emptiness check
        // below therefore only has to handle an empty list.
        Intrinsics.checkNotNullExpressionValue(testSubjectiveAttemptList, "getTestSubjectiveAttemptList(...)");
        this.testSubjectiveAttemptList = testSubjectiveAttemptList;
        // An empty list shows emptyView and returns before any adapter is created, so the
        // RecyclerView keeps whatever adapter it had.
        if (AppUtils.isEmpty(testSubjectiveAttemptList)) {
            FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding = this.binding;
            if (fragmentTestSubjectiveAttemptBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentTestSubjectiveAttemptBinding.emptyView.setVisibility(View.VISIBLE);
            FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding2 = this.binding;
            if (fragmentTestSubjectiveAttemptBinding2 != null) {
                fragmentTestSubjectiveAttemptBinding2.recyclerView.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Any exception thrown while converting or binding is logged and turned into the empty
        // state, so one bad item hides the whole list instead of crashing the fragment.
        try {
            setRecyclerViewData(convertToSubjectModels(this.testSubjectiveAttemptList));
        } catch (Exception e10) {
            DebugLog.e();
            FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding3 = this.binding;
            if (fragmentTestSubjectiveAttemptBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentTestSubjectiveAttemptBinding3.recyclerView.setVisibility(View.GONE);
            FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding4 = this.binding;
            if (fragmentTestSubjectiveAttemptBinding4 != null) {
                fragmentTestSubjectiveAttemptBinding4.emptyView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Builds a dialog with no title bar and a transparent
     * window background (color 0), so the inflated layout's own background is what shows.
     */
    private final void showMaxTestAttemptDialog(TestTitleModel testTitleModel) {
        Dialog maxAttemptDialog = new Dialog(this.context);
        maxAttemptDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = maxAttemptDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        MaxAttemptDialogBinding maxAttemptDialogBinding = MaxAttemptDialogBinding.inflate(getLayoutInflater());
        maxAttemptDialog.setContentView(maxAttemptDialogBinding.root);
        // The viewResult button gets a listener that holds the title model, this fragment and the
        // dialog itself.
        maxAttemptDialogBinding.viewResult.setOnClickListener(new BookSelectionClickListener(testTitleModel, this, maxAttemptDialog, 25));
        maxAttemptDialog.show();
    }

    /**
     * Requests the attempt result only when getShowResult() is exactly "1"; any other value, null
     * included, shows the show_result_error toast instead. The dialog is dismissed on both paths,
     * after the request or toast has been started.
     */
    public static void handleMaxAttemptDialogClick(TestTitleModel testTitleModel, TestSubjectiveAttemptFragment testSubjectiveAttemptFragment, Dialog dialog, View view) {
        if ("1".equals(testTitleModel.getShowResult())) {
            TestSeriesViewModel testSeriesViewModel = testSubjectiveAttemptFragment.testSeriesViewModel;
            if (testSeriesViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                throw null;
            }
            testSeriesViewModel.getTestAttempt(testSubjectiveAttemptFragment, testTitleModel);
        } else {
            Toast.makeText(testSubjectiveAttemptFragment.context, testSubjectiveAttemptFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }

    /**
     * Delegates to the view model with this fragment as the callback, passing z10 through
     * unchanged.
     */
    @Override
    public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean z10) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, z10);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    @Override
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            return testSeriesViewModel.getTestAttemptPresent(testTitleModel);
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
        throw null;
    }

    public void insertLead(String str) {
    }

    @Override
    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            return testSeriesViewModel.isTestAttemptPresent(testTitleModel);
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
        throw null;
    }

    @Override
    public void loadingData(boolean loading) {
        if (loading) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    @Override
    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
        // The selection is stored before the activity starts; the Intent itself carries no extras.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel);
        startActivity(new Intent(getActivity(), TestSubjectiveActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the fragment system attaches the returned root.
        FragmentTestSubjectiveAttemptBinding inflate = FragmentTestSubjectiveAttemptBinding.inflate(inflater);
        this.binding = inflate;
        ConstraintLayout root = inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive
        // configuration changes but are not the activity's instances. setupViews must run after
        // these assignments because it reads testSeriesViewModel.
        this.testSeriesViewModel = (TestSeriesViewModel) new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.testSubjectiveViewModel = (TestSubjectiveViewModel) new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        setupViews();
    }

    public void reattemptTest(TestTitleModel testTitleModel) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            testSeriesViewModel.reattemptTest(testTitleModel, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    @Override
    public void refresh() {
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
    }

    /**
     * Produces the same visible state as an empty list: the RecyclerView is hidden and emptyView
     * is shown.
     */
    @Override
    public void setLayoutForNoConnection() {
        FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding = this.binding;
        if (fragmentTestSubjectiveAttemptBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentTestSubjectiveAttemptBinding.recyclerView.setVisibility(View.GONE);
        FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding2 = this.binding;
        if (fragmentTestSubjectiveAttemptBinding2 != null) {
            fragmentTestSubjectiveAttemptBinding2.emptyView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void setTabPosition(int i10) {
    }

    @Override
    public void setTestMode(int i10) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            testSeriesViewModel.setTestMode(i10);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    @Override
    public void setTestTitle(List<TestTitleModel> list, List<TestPdfModel> list2, List<TestSubjectiveModel> list3) {
    }

    @Override
    public void setTestTitleForLive(List<TestTitleModel> list) {
    }

    @Override
    public void setView(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public void setView(TestSeriesModel testSeriesModel) {
    }

    /**
     * Returns false when TestSubjectiveViewModel has no result loaded. Otherwise it returns true
     * only when resultStatus equals "1", so a null status also gives false.
     */
    public final boolean showResult() {
        TestSubjectiveViewModel testSubjectiveViewModel = this.testSubjectiveViewModel;
        if (testSubjectiveViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSubjectiveViewModel");
            throw null;
        }
        if (testSubjectiveViewModel.getTestSubjectiveResult() == null) {
            return false;
        }
        TestSubjectiveViewModel testSubjectiveViewModel2 = this.testSubjectiveViewModel;
        if (testSubjectiveViewModel2 != null) {
            return "1".equals(testSubjectiveViewModel2.getTestSubjectiveResult().getResultStatus());
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSubjectiveViewModel");
        throw null;
    }

    /**
     * A null title model is ignored; otherwise the max-attempt dialog is shown.
     */
    @Override
    public void testAttemptCountFailure(TestTitleModel testTitleModel) {
        if (testTitleModel != null) {
            showMaxTestAttemptDialog(testTitleModel);
        }
    }

    /**
     * Picks what to do after the attempt count is checked. When z10 is true, it shows the
     * please-wait dialog and re-attempts, leaving the dialog for later callbacks to dismiss. With
     * z10 false and no network, nothing happens at all. Otherwise it sets a test mode from the
     * stored paper: 3 if it is completed, 2 if it is present but not completed, and 1 after
     * removing the stored attempt if there is none. For example, a stored paper whose
     * isCompleted() is false skips the first block and gets mode 2.
     */
    @Override
    public void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean z10) {
        if (z10) {
            showPleaseWaitDialog();
            reattemptTest(testTitleModel);
            return;
        }
        if (AppUtils.isNetworkAvailable(this.context)) {
            showPleaseWaitDialog();
            // Needs both checks, because a paper can be reported present yet be returned as null;
            // that case falls through to mode 2 below.
            if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel) != null) {
                TestPaperModel testPaperPresent = getTestPaperPresent(testTitleModel);
                Intrinsics.checkNotNull(testPaperPresent);
                if (testPaperPresent.isCompleted()) {
                    setTestMode(3);
                    dismissPleaseWaitDialog();
                    // selectTestTitle is empty in this fragment, so after the mode is set no
                    // navigation happens here.
                    selectTestTitle(testTitleModel);
                    return;
                }
            }
            if (isTestPaperPresent(testTitleModel)) {
                setTestMode(2);
            } else {
                TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
                if (testSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                // This branch passes the title model's id to removeTestAttempt, so a null model
                // fails at this point.
                Intrinsics.checkNotNull(testTitleModel);
                testSeriesViewModel.removeTestAttempt(testTitleModel.getId());
                setTestMode(1);
            }
            dismissPleaseWaitDialog();
            selectTestTitle(testTitleModel);
        }
    }

    @Override
    public void isAdmitCardAvailable(boolean available, String pdf) {
    }

    /**
     * Opens the marks view only when showResult() is true. In that case the subjective is first
     * marked completed on TestSeriesViewModel, and resultGenerated is passed as a literal true.
     * Otherwise it shows a fixed toast and starts nothing.
     */
    @Override
    public void setView(TestSubjectiveModel testSubjectiveModel) {
        if (showResult()) {
            TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
            if (testSeriesViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                throw null;
            }
            testSeriesViewModel.setSubjectiveToCompleted(testSubjectiveModel);
            Intent intent = new Intent(getActivity(), NewTestSubjectiveActivity.class);
            intent.putExtra("key", "marks");
            intent.putExtra("resultGenerated", true);
            intent.putExtra("model", testSubjectiveModel);
            startActivity(intent);
            return;
        }
        Toast.makeText(getActivity(), "Result not generated yet!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
        TestSubjectiveAttemptModel testSubjectiveAttemptPresent = testSeriesViewModel.getTestSubjectiveAttemptPresent(testSubjectiveModel);
        // A null from the view model throws NullPointerException here instead of being returned to
        // the caller.
        Intrinsics.checkNotNullExpressionValue(testSubjectiveAttemptPresent, "getTestSubjectiveAttemptPresent(...)");
        return testSubjectiveAttemptPresent;
    }

    @Override
    public boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            return testSeriesViewModel.isTestSubjectivePresent(testSubjectiveModel);
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
        throw null;
    }

    /**
     * Dispatches on action: "upload", "marks", "answer_key", and anything else opens the question
     * paper PDF. String.valueOf(null) gives "null", so a null action matches none of the branches and
     * falls through to the PDF viewer.
     */
    @Override
    public void moveToTestSubjectiveNewUi(TestSubjectiveModel testSubjectiveModel, String action) {
        Intrinsics.checkNotNullParameter(testSubjectiveModel, "testSubjectiveModel");
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
        // Runs before every branch, so the selection is updated even when the action only opens a
        // PDF.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel);
        if (String.valueOf(action).equals("upload")) {
            Intent intent = new Intent(getActivity(), NewTestSubjectiveActivity.class);
            intent.putExtra("key", "upload");
            // Reflects whichever result TestSubjectiveViewModel holds right now; it is false when
            // none has been loaded yet.
            intent.putExtra("resultGenerated", showResult());
            intent.putExtra("model", testSubjectiveModel);
            startActivity(intent);
            return;
        }
        if (String.valueOf(action).equals("marks")) {
            TestSubjectiveViewModel testSubjectiveViewModel = this.testSubjectiveViewModel;
            if (testSubjectiveViewModel != null) {
                // Starts no activity here; it only asks TestSubjectiveViewModel for the attempt,
                // with this fragment as its TestSubjectiveView.
                testSubjectiveViewModel.getTestSubjectiveAttempt(this);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("testSubjectiveViewModel");
                throw null;
            }
        }
        // Intrinsics.areEqual handles a null action, which also falls through to the
        // question-paper viewer below.
        if (Intrinsics.areEqual(action, "answer_key")) {
            AppUtils.openSolutionPdf(this.context, testSubjectiveModel.getSolutionsPdf(), testSubjectiveModel.getSolutionsPdf2(), testSubjectiveModel.getTitle(), testSubjectiveModel.getSaveFlag());
            return;
        }
        // Same extras as the download fragment's openPdf: the question-paper URL, the title and
        // the model's own save flag.
        Intent intent2 = new Intent(this.context, PdfViewerActivity.class);
        intent2.putExtra("url", testSubjectiveModel.getPdfUrl());
        intent2.putExtra("title", testSubjectiveModel.getTitle());
        intent2.putExtra("save_flag", testSubjectiveModel.getSaveFlag());
        startActivity(intent2);
    }
}
