/*
 * Shows a student's OMR test attempts in a RecyclerView, feeding them to the adapter ten at a time
 * from the full list held in attempts. onCreateView builds the binding, then onViewCreated
 * restores the fields from the arguments Bundle when they were not set directly, creates the
 * adapter and loads the first batch, or shows the empty state. addData and loadNextBatch share
 * adapter.items, attempts and isLoading: addData appends a null loading row and posts a delayed
 * task, and loadNextBatch drops that last row and appends the next slice. Both need onViewCreated
 * to have created the adapter first; otherwise they throw through Intrinsics.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.adapter.TestOmrAttemptAdapter;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.utils.AppUtils;
import com.classcast.studymantra.R;
import helpers.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import logging.DebugLog;
import app.binding.RecyclerNoDataBinding;
import v9.EmptyStateBinding;

import java.util.ArrayList;
import java.util.List;

public final class TestOmrResultFragment extends CustomFragment {

    public static final int $stable = 8;

    private TestOmrModel currentTestOmrModel;
    private List<TestOmrResultAttemptModel> attempts = new ArrayList<>();
    private RecyclerNoDataBinding binding;
    private TestOmrAttemptAdapter adapter;
    boolean isLoading;

    // Appends a loading row and loads the next page after a short delay.
    final void addData() {
        TestOmrAttemptAdapter testOmrAttemptAdapter = adapter;
        if (testOmrAttemptAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // A size difference means attempts still holds rows the adapter lacks, e.g. 10 shown of
        // 25. When onViewCreated handed the adapter the attempts list itself (ten or fewer rows),
        // both sizes are the same list's size, so no loading row is ever added.
        if (testOmrAttemptAdapter.items.size() != attempts.size()) {
            TestOmrAttemptAdapter testOmrAttemptAdapter1 = adapter;
            if (testOmrAttemptAdapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The null entry is the loading-row marker; loadNextBatch removes whatever sits last,
            // so this row must stay at the end until then.
            testOmrAttemptAdapter1.items.add(null);
            // The new row's position is the old size, e.g. 10 items grow to 11 and position 10 is
            // reported inserted.
            testOmrAttemptAdapter1.notifyItemInserted(testOmrAttemptAdapter1.items.size() - 1);
            isLoading = true;
            // The task is posted to the main looper, so the later adapter changes run on the UI
            // thread, one second after the loading row appears.
            new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(this, 3), 1000L);
        }
    }

    // Removes the loading row and adds up to ten more attempts.
    public static void loadNextBatch(TestOmrResultFragment testOmrResultFragment) {
        // Any failure here, such as removing from an empty list (index -1) or a subList bound past
        // attempts, is caught and only logged, leaving the adapter as it stood at that point.
        try {
            TestOmrAttemptAdapter testOmrAttemptAdapter = testOmrResultFragment.adapter;
            if (testOmrAttemptAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List items = testOmrAttemptAdapter.items;
            items.remove(items.size() - 1);
            // After the removal, the size equals the index the loading row had, so that index is
            // what gets reported removed.
            testOmrAttemptAdapter.notifyItemRemoved(testOmrAttemptAdapter.items.size());
            testOmrResultFragment.isLoading = false;
            TestOmrAttemptAdapter testOmrAttemptAdapter2 = testOmrResultFragment.adapter;
            if (testOmrAttemptAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // size is the end index of the next slice; each slice starts at items.size(), so the
            // arithmetic relies on addItems growing items by the slice it is given.
            int size = testOmrAttemptAdapter2.items.size() + 10;
            // When the rest of attempts fits in one batch, the tail up to attempts.size() is
            // added. For example, with 20 shown of 25, size is 30, and subList(20, 25) adds the
            // last five.
            if (testOmrResultFragment.attempts.size() <= size) {
                if (testOmrResultFragment.attempts.size() > size) {
                    TestOmrAttemptAdapter testOmrAttemptAdapter3 = testOmrResultFragment.adapter;
                    if (testOmrAttemptAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    testOmrAttemptAdapter3.addItems(testOmrResultFragment.attempts.subList(testOmrAttemptAdapter3.items.size(), size));
                    return;
                }
                TestOmrAttemptAdapter testOmrAttemptAdapter4 = testOmrResultFragment.adapter;
                if (testOmrAttemptAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                testOmrAttemptAdapter4.addItems(testOmrResultFragment.attempts.subList(testOmrAttemptAdapter4.items.size(), testOmrResultFragment.attempts.size()));
                return;
            }
            TestOmrAttemptAdapter testOmrAttemptAdapter5 = testOmrResultFragment.adapter;
            if (testOmrAttemptAdapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // More than one batch remains: with 10 shown of 25, size is 20, and subList(10, 20)
            // adds exactly ten rows.
            testOmrAttemptAdapter5.addItems(testOmrResultFragment.attempts.subList(testOmrAttemptAdapter5.items.size(), size));
        } catch (Exception e4) {
            DebugLog.logError();
        }
    }

    /**
     * Values go into fields, and a copy into the arguments Bundle, from which a fragment the system
     * recreates reads them back. The field keeps the list as passed.
     */
    public final TestOmrResultFragment newInstance(List<TestOmrResultAttemptModel> list, TestOmrModel testOmrModel) {
        Intrinsics.checkNotNullParameter(list, "model");
        Intrinsics.checkNotNullParameter(testOmrModel, "currentTestOmrModel");
        // Though an instance method, it builds and returns a separate fragment; the receiver is
        // left unchanged.
        TestOmrResultFragment testOmrResultFragment = new TestOmrResultFragment();
        testOmrResultFragment.attempts = list;
        testOmrResultFragment.currentTestOmrModel = testOmrModel;
        Bundle arguments = new Bundle();
        // The list is copied into an ArrayList because putSerializable needs a Serializable value,
        // which the List interface does not promise.
        arguments.putSerializable("attempts", new ArrayList<>(list));
        arguments.putSerializable("currentTestOmrModel", testOmrModel);
        testOmrResultFragment.setArguments(arguments);
        return testOmrResultFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with no parent and not attached; the root must be a LinearLayout
        // for the cast below.
        View inflate = layoutInflater.inflate(R.layout.fragment_omr_result_layout, (ViewGroup) null, false);
        int id = R.id.attempt_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.attempt_recycler);
        if (recyclerView != null) {
            id = R.id.no_data;
            View findViewById = ViewBindings.findChildViewById(inflate, R.id.no_data);
            if (findViewById != null) {
                // The no_data child is wrapped in its own EmptyStateBinding, which the empty-state
                // branch uses for its root visibility and message.
                EmptyStateBinding instance = EmptyStateBinding.bind(findViewById);
                LinearLayout linearLayout = (LinearLayout) inflate;
                binding = new RecyclerNoDataBinding(linearLayout, recyclerView, instance);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
        }
        // id tracks the last lookup attempted, so the message names the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The check keys on currentTestOmrModel because attempts is always initialised to an empty
        // list; a fragment recreated through the no-arg constructor has a null model and reads
        // both values back from the Bundle.
        if (currentTestOmrModel == null && getArguments() != null) {
            attempts = (List<TestOmrResultAttemptModel>) getArguments().getSerializable("attempts");
            currentTestOmrModel = (TestOmrModel) getArguments().getSerializable("currentTestOmrModel");
        }
        if (!AppUtils.isNullOrEmpty(attempts)) {
            binding.attemptRecycler.setVisibility(View.VISIBLE);
            binding.noData.root.setVisibility(View.GONE);
            TestOmrAttemptAdapter newAdapter = new TestOmrAttemptAdapter();
            newAdapter.testOmrModel = currentTestOmrModel;
            // The adapter gets its own empty list, so batches added while paging do not alter
            // attempts.
            newAdapter.items = new ArrayList<>();
            this.adapter = newAdapter;
            PreferenceUtils.setupRecyclerLayout(binding.attemptRecycler);
            RecyclerView recyclerView = binding.attemptRecycler;
            TestOmrAttemptAdapter testOmrAttemptAdapter = adapter;
            if (testOmrAttemptAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(testOmrAttemptAdapter);
            TestOmrAttemptAdapter testOmrAttemptAdapter2 = adapter;
            if (testOmrAttemptAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            testOmrAttemptAdapter2.items.clear();
            // More than ten attempts: only the first ten are shown, and later rows come through
            // addData and loadNextBatch.
            if (attempts.size() > 10) {
                TestOmrAttemptAdapter testOmrAttemptAdapter3 = adapter;
                if (testOmrAttemptAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                testOmrAttemptAdapter3.addItems(attempts.subList(0, 10));
            } else if (attempts.size() > 10) {
                TestOmrAttemptAdapter testOmrAttemptAdapter4 = adapter;
                if (testOmrAttemptAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                testOmrAttemptAdapter4.addItems(attempts.subList(0, 10));
            } else {
                TestOmrAttemptAdapter testOmrAttemptAdapter5 = adapter;
                if (testOmrAttemptAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List<TestOmrResultAttemptModel> list = attempts;
                Intrinsics.checkNotNullParameter(list, "list");
                // For ten or fewer rows, the adapter's items becomes the attempts list itself, not
                // a copy, so later changes to either are seen by both.
                testOmrAttemptAdapter5.items = TypeIntrinsics.asMutableList(list);
                testOmrAttemptAdapter5.notifyDataSetChanged();
            }
            // The scroll listener is attached only after the first batch is in place, and only on
            // this non-empty path.
            binding.attemptRecycler.addOnScrollListener(new AttemptScrollListener(this, 0));
            return;
        }
        // With no attempts, the adapter is never created, so addData or loadNextBatch called
        // afterwards would throw.
        binding.attemptRecycler.setVisibility(View.GONE);
        binding.noData.root.setVisibility(View.VISIBLE);
        binding.noData.message.setText("Empty!");
    }
}
