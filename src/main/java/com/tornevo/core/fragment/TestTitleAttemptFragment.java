/*
 * Lists the test papers stored on the device and carries a chosen paper through to the screen that
 * runs or shows it. setupViews loads each saved paper file through TestPaperStorage and hands the
 * list to TestPaperAdapter. The adapter receives this fragment as both its select listener and its
 * attempts view. Each request to TestSeriesViewModel passes this fragment along, and the interface
 * methods here move the flow on: an attempt-count success sets a test mode, selectTestTitle
 * fetches the title, setTestTitleModel stores it, and startTest or moveToTest chooses the
 * activity. binding is set in onCreateView and testSeriesViewModel in onViewCreated; every method
 * that reads either throws UninitializedPropertyAccessException while it is null.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestPassTestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.adapter.TestPaperAdapter;
import com.tornevo.core.adapter.TestPaperSelectListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.callback.MoveToTestView;
import app.callback.TestPaperAttemptsView;
import app.binding.FragmentTestSubjectiveAttemptBinding;
import app.binding.MaxAttemptDialogBinding;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import app.config.DialogDismissClickListener;
import logging.DebugLog;
import storage.TestPaperStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class TestTitleAttemptFragment extends CustomFragment implements TestPaperSelectListener, TestPaperAttemptsView, MoveToTestView {
    public static final int $stable = 8;

    private boolean attemptingTest;
    private FragmentTestSubjectiveAttemptBinding binding;
    /**
     * Saved by testAttemptCountSuccess and read afterwards by selectTestTitle and
     * setTestTitleModel, so the reattempt choice carries across those steps.
     */
    private boolean isReattempt;
    /**
     * Scoped to this fragment and null until onViewCreated runs.
     */
    private TestSeriesViewModel testSeriesViewModel;
    private String testPaperData;

    // Entry point used by the dialog's dismiss listener.
    public static void dismissDialogOnClick(Dialog dialog, View view) {
        showMaxTestAttemptDialog$lambda$0(dialog, view);
    }

    /**
     * Shows the list and installs a new adapter on every call; each read of binding is checked
     * separately and throws if onCreateView hasn't run.
     */
    private final void setRecyclerViewData(ArrayList<TestPaperModel> arrayList) {
        FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding = this.binding;
        if (fragmentTestSubjectiveAttemptBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The list and the empty view are always shown
        // exclusively of each other.
        fragmentTestSubjectiveAttemptBinding.recyclerView.setVisibility(View.VISIBLE);
        FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding2 = this.binding;
        if (fragmentTestSubjectiveAttemptBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentTestSubjectiveAttemptBinding2.emptyView.setVisibility(View.GONE);
        FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding3 = this.binding;
        if (fragmentTestSubjectiveAttemptBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = fragmentTestSubjectiveAttemptBinding3.recyclerView;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The adapter receives this fragment twice, once as TestPaperSelectListener and once as
        // TestPaperAttemptsView.
        recyclerView.setAdapter(new TestPaperAdapter(context, arrayList, this, this));
    }

    /**
     * Throws when binding is unset; otherwise it returns without further work.
     */
    private final void setupListeners() {
        FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBinding = this.binding;
        if (fragmentTestSubjectiveAttemptBinding != null) {
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Builds the list from files on disk rather than from the network, showing the empty view
     * instead of the list when nothing loads.
     */
    private final void setupViews() {
        ArrayList<TestPaperModel> arrayList;
        FragmentActivity activity = getActivity();
        ExecutorService executorService = TestPaperStorage.executor;
        // Holding the TestPaperStorage class monitor makes the listing and all the loads one step
        // for any other code synchronized on that class.
        synchronized (TestPaperStorage.class) {
            arrayList = new ArrayList<>();
            File[] fileArrListPaperFiles = TestPaperStorage.listPaperFiles(activity);
            // A null file array is treated the same as no papers.
            if (fileArrListPaperFiles != null) {
                for (File file : fileArrListPaperFiles) {
                    try {
                        // The paper id is the file name with "paper_" and ".pb" removed, e.g.
                        // "paper_42.pb" loads id "42".
                        TestPaperModel testPaperModelLoadPaper = TestPaperStorage.loadPaper(activity, file.getName().replace("paper_", "").replace(".pb", ""));
                        // A null load or an exception skips only that file; the remaining files
                        // still load.
                        if (testPaperModelLoadPaper != null) {
                            arrayList.add(testPaperModelLoadPaper);
                        }
                    } catch (Exception e) {
                        file.getName();
                        DebugLog.d();
                    }
                }
            }
        }
        // No paper loaded: empty view shown, list hidden, and no adapter is set.
        if (AppUtils.isNullOrEmpty(arrayList)) {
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
        setRecyclerViewData(arrayList);
    }

    /**
     * Used when the attempt-count check fails; the paper argument isn't read, and the dialog's
     * viewResult button is wired to DialogDismissClickListener.
     */
    private final void showMaxTestAttemptDialog(TestPaperModel testPaperModel) {
        Dialog dialog = new Dialog(this.context);
        // It has to be requested before setContentView, or Android
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Colour 0 is fully transparent, so only the inflated layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        MaxAttemptDialogBinding maxAttemptDialogBindingInflate = MaxAttemptDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(maxAttemptDialogBindingInflate.root);
        maxAttemptDialogBindingInflate.viewResult.setOnClickListener(new DialogDismissClickListener(dialog, 8));
        dialog.show();
    }

    private static final void showMaxTestAttemptDialog$lambda$0(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Picks the screen from the title and the view model's mode: showSectionSelector "1" with mode
     * 1 opens TestSectionActivity; otherwise mode 3 opens TestResultActivity and any other mode
     * opens TestPassTestActivity. For example, selector "1" with mode 2 skips the section screen
     * and opens TestPassTestActivity.
     */
    private final void startTest(TestTitleModel testTitleModel) {
        // Comparing from the literal makes a null selector count as not "1" instead of throwing.
        if ("1".equals(testTitleModel.getShowSectionSelector())) {
            TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
            if (testSeriesViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                throw null;
            }
            if (testSeriesViewModel.getTestMode() == 1) {
                Intent intent = new Intent(requireActivity(), TestSectionActivity.class);
                // The section screen is started without the deep-link extra.
                requireActivity().startActivity(intent);
                return;
            }
        }
        TestSeriesViewModel testSeriesViewModel2 = this.testSeriesViewModel;
        if (testSeriesViewModel2 != null) {
            Intent intent = testSeriesViewModel2.getTestMode() == 3 ? new Intent(requireActivity(), TestResultActivity.class) : new Intent(requireActivity(), TestPassTestActivity.class);
            // The deep-link flag is stored as a string under "isdeeplink" in the IS_DEEP_LINK
            // preferences, defaulting to "false"; only exactly "true" adds the boolean extra.
            if (Intrinsics.areEqual(requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false"), "true")) {
                intent.putExtra("isdeeplink", true);
            }
            requireActivity().startActivity(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
        throw null;
    }

    /**
     * Passes the paper, this fragment and the reattempt flag unchanged to the view model's
     * attempt-count check.
     */
    @Override
    public void getTestAttemptsCount(TestPaperModel testPaperModel, boolean isReattempt) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            testSeriesViewModel.getTestTitleAttemptsCount(this, testPaperModel, isReattempt);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    /**
     * Returns the view model's stored copy of the paper; testAttemptCountSuccess calls it only
     * after isTestPaperPresent is true and then requires the result to be non-null.
     */
    @Override
    public TestPaperModel getTestPaperPresent(TestPaperModel testPaperModel) {
        Intrinsics.checkNotNullParameter(testPaperModel, "testPaperModel");
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            return testSeriesViewModel.getTestTitleAttemptPresent(testPaperModel);
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
        throw null;
    }

    public TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        throw new NotImplementedError();
    }

    /**
     * testAttemptCountSuccess uses this check to choose between modes 2 and 3 and the fresh-start
     * path.
     */
    @Override
    public boolean isTestPaperPresent(TestPaperModel testPaperModel) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            return testSeriesViewModel.isTestTitleAttemptPresent(testPaperModel);
        }
        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
        throw null;
    }

    public boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        return false;
    }

    @Override
    public void mainOnClick() {
        this.attemptingTest = true;
    }

    /**
     * With showResult false this goes through startTest and its section check; with true it forces
     * mode 3 and opens TestResultActivity directly through the context field, adding the same
     * deep-link extra.
     */
    @Override
    public void moveToTest(boolean showResult, TestTitleModel testTitleModel) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");
        if (!showResult) {
            moveToTest(testTitleModel);
            return;
        }
        setTestMode(3);
        Intent intent = new Intent(this.context, TestResultActivity.class);
        if (Intrinsics.areEqual(requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false"), "true")) {
            intent.putExtra("isdeeplink", true);
        }
        this.context.startActivity(intent);
    }

    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
    }

    /**
     * The binding is stored before its root is returned, so later methods find it set.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentTestSubjectiveAttemptBinding fragmentTestSubjectiveAttemptBindingInflate = FragmentTestSubjectiveAttemptBinding.inflate(layoutInflater);
        this.binding = fragmentTestSubjectiveAttemptBindingInflate;
        ConstraintLayout root = fragmentTestSubjectiveAttemptBindingInflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Obtained before setupViews creates the adapter, so the view model exists before any
        // adapter callback can use it.
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        setupViews();
        setupListeners();
    }

    /**
     * Hands the paper and this fragment to the view model's reattempt path.
     */
    public void reattemptTest(TestPaperModel testPaperModel) {
        Intrinsics.checkNotNullParameter(testPaperModel, "testPaperModel");
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            testSeriesViewModel.reattemptTestTitleAttempt(testPaperModel, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    /**
     * A paper whose free flag is "1" first records a "Free Attempt" lead under its id, which then
     * has to be numeric for parseInt; getFreeFlag must not return null. The title is then fetched
     * by id together with the saved isReattempt value.
     */
    @Override
    public void selectTestTitle(TestPaperModel testPaperModel) {
        Intrinsics.checkNotNullParameter(testPaperModel, "testPaperModel");
        if (testPaperModel.getFreeFlag().equals("1")) {
            String id = testPaperModel.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            insertLead("Free Attempt", 3, Integer.parseInt(id));
        }
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            testSeriesViewModel.fetchTestTitleByTitleId(this, testPaperModel.getId(), this.isReattempt);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    /**
     * The mode lives in the view model, so startTest reads the same value that
     * testAttemptCountSuccess and moveToTest set.
     */
    @Override
    public void setTestMode(int testMode) {
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel != null) {
            testSeriesViewModel.setTestMode(testMode);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    /**
     * Stores the fetched title as the selected one before branching. The branch reads the
     * isReattempt field set earlier: a reattempt goes straight to startTest, and otherwise the
     * attempt is fetched with fetchTestAttemptWithUrl.
     */
    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean reattempt) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");
        TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
        if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        if (this.isReattempt) {
            moveToTest(testTitleModel);
            return;
        }
        TestSeriesViewModel testSeriesViewModel2 = this.testSeriesViewModel;
        if (testSeriesViewModel2 != null) {
            testSeriesViewModel2.fetchTestAttemptWithUrl(this, testTitleModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    public void setView(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    /**
     * A failed count check only shows the dialog; no test is started.
     */
    @Override
    public void testAttemptCountFailure(TestPaperModel testPaperModel) {
        Intrinsics.checkNotNullParameter(testPaperModel, "testPaperModel");
        showMaxTestAttemptDialog(testPaperModel);
    }

    /**
     * Records the reattempt flag, then either hands off to reattemptTest or, when online, sets a
     * mode from the stored attempt before selecting the title. Offline and not a reattempt, the
     * method does nothing, not even show the wait dialog.
     */
    @Override
    public void testAttemptCountSuccess(TestPaperModel testPaperModel, boolean isReattempt) {
        Intrinsics.checkNotNullParameter(testPaperModel, "testPaperModel");
        this.isReattempt = isReattempt;
        if (isReattempt) {
            reattemptTest(testPaperModel);
            return;
        }
        if (AppUtils.isOnline(this.context)) {
            showPleaseWaitDialog();
            // A stored attempt that is already completed sets mode 3, which startTest maps to
            // TestResultActivity.
            if (isTestPaperPresent(testPaperModel)) {
                TestPaperModel testPaperPresent = getTestPaperPresent(testPaperModel);
                Intrinsics.checkNotNull(testPaperPresent);
                if (testPaperPresent.isCompleted()) {
                    setTestMode(3);
                    dismissPleaseWaitDialog();
                    selectTestTitle(testPaperModel);
                    return;
                }
            }
            // A stored but unfinished attempt sets mode 2; with no stored attempt,
            // removeTestAttempt is called for the paper id and mode 1 is set, which is the only
            // mode in which startTest can open the section screen.
            if (isTestPaperPresent(testPaperModel)) {
                setTestMode(2);
            } else {
                TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
                if (testSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                testSeriesViewModel.removeTestAttempt(testPaperModel.getId());
                setTestMode(1);
            }
            // The wait dialog is dismissed before selectTestTitle in each branch that showed it.
            dismissPleaseWaitDialog();
            selectTestTitle(testPaperModel);
        }
    }

    /**
     * Used by the showResult false path of moveToTest and by the reattempt branch of
     * setTestTitleModel; it calls startTest and nothing else.
     */
    private final void moveToTest(TestTitleModel testTitleModel) {
        startTest(testTitleModel);
    }
}
