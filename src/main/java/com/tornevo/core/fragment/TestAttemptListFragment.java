/*
 * Shows a test attempt's questions as a list of section headers, each with its own child list,
 * built from one of two input shapes. One constructor takes TestQuestionModel maps plus an
 * AttemptType. The other takes TestQuestionCombinedModel maps and leaves the type null, and that
 * null check later picks the branch in both PrepareList and setAdapter. onViewCreated runs
 * PrepareList to filter the maps into index-aligned headers, children and totals, then setAdapter
 * hands those collections to a TestAttemptListAdapter. onResume scrolls back to the top and hides
 * the child list of whichever row the adapter reports as expanded.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.FullSolutionClickListener;
import com.tornevo.core.adapter.TestAttemptListAdapter;
import com.tornevo.core.adapter.TestAttemptViewHolder;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TestAttemptListFragment extends CustomFragment {

    /**
     * Primary and secondary inputs from the first constructor, keyed by section header; the
     * listData* maps below are their filtered copies.
     */
    LinkedHashMap<String, List<TestQuestionModel>> attemptResponses;
    LinkedHashMap<String, List<TestQuestionModel>> listDataChild;
    List<String> listDataHeader;
    LinkedHashMap<String, List<TestQuestionModel>> attemptSecondaryResponse;
    LinkedHashMap<String, List<TestQuestionModel>> listDataChildSecondary;

    LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedAttemptResponses;
    LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedListDataChild;
    LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedAttemptSecondaryResponse;
    LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedListDataChildSecondary;

    RecyclerView expListView;
    /**
     * totalList holds one entry per header in listDataHeader, at the same index, looked up from
     * tempList, which is a copy of the title map passed to the constructor.
     */
    private List<Integer> totalList;
    private LinkedHashMap<String, Integer> tempList;

    /**
     * Set to this fragment once onViewCreated has run; the adapter receives it as its fragment
     * reference.
     */
    private TestAttemptListFragment testAttemptListFragment;

    private FullSolutionClickListener listener;
    TestAttemptListAdapter listAdapter;

    private AttemptType type;

    /**
     * With this constructor the type and every input map are null, so PrepareList takes the
     * combined branch and leaves all collections empty.
     */
    public TestAttemptListFragment() {
    }

    public TestAttemptListFragment(LinkedHashMap<String, List<TestQuestionModel>> attemptResponses,
                                   LinkedHashMap<String, List<TestQuestionModel>> attemptSecondaryResponse,
                                   AttemptType type, FullSolutionClickListener listener, LinkedHashMap<String, Integer> title) {
        this.type = type;
        this.attemptResponses = attemptResponses;
        this.attemptSecondaryResponse = attemptSecondaryResponse;
        this.listener = listener;
        // The title map is copied, so later changes to the caller's map do not affect the totals.
        this.tempList = new LinkedHashMap<>(title);
    }

    public TestAttemptListFragment(LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedAttemptResponses,
                                   LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedAttemptSecondaryResponse,
                                    FullSolutionClickListener listener, LinkedHashMap<String, Integer> title) {
        this.combinedAttemptResponses = combinedAttemptResponses;
        this.combinedAttemptSecondaryResponse = combinedAttemptSecondaryResponse;
        this.listener = listener;
        this.tempList = new LinkedHashMap<>(title);
    }

    /**
     * Rebuilds every output collection from scratch, so calling it again does not duplicate
     * headers. Entries with a null key or an empty list are skipped, and LinkedHashMap iteration
     * keeps insertion order, so headers, children and totals stay aligned. For example, inputs A
     * (3 questions), B (empty) and C (2) give headers [A, C] and totals [title(A), title(C)].
     */
    public void PrepareList() {
        this.listDataHeader = new ArrayList<>();
        this.totalList = new ArrayList<>();
        this.listDataChild = new LinkedHashMap<>();
        this.listDataChildSecondary = new LinkedHashMap<>();
        this.combinedListDataChild = new LinkedHashMap<>();
        this.combinedListDataChildSecondary = new LinkedHashMap<>();
        if (type != null) {
            if (attemptResponses != null) {
                for (Map.Entry<String, List<TestQuestionModel>> entry : this.attemptResponses.entrySet()) {
                    if (entry.getKey() != null && entry.getValue().size() != 0) {
                        this.listDataHeader.add(entry.getKey());
                        this.listDataChild.put(entry.getKey(), entry.getValue());
                        // If tempList has no entry for this header, null is added, which keeps
                        // totalList the same length as listDataHeader.
                        this.totalList.add(this.tempList.get(entry.getKey()));
                    }
                }
            }

            // Secondary entries are filtered the same way but add no headers or totals; a
            // secondary key absent from the primary map is stored yet gets no header of its own.
            if (attemptSecondaryResponse != null) {
                for (Map.Entry<String, List<TestQuestionModel>> entry2 : this.attemptSecondaryResponse.entrySet()) {
                    if (entry2.getKey() != null && entry2.getValue().size() != 0) {
                        this.listDataChildSecondary.put(entry2.getKey(), entry2.getValue());
                    }
                }
            }
        } else {
            if (combinedAttemptResponses != null) {
                for (Map.Entry<String, List<TestQuestionCombinedModel>> entry : this.combinedAttemptResponses.entrySet()) {
                    if (entry.getKey() != null && entry.getValue().size() != 0) {
                        this.listDataHeader.add(entry.getKey());
                        this.combinedListDataChild.put(entry.getKey(), entry.getValue());
                        this.totalList.add(this.tempList.get(entry.getKey()));
                    }
                }
            }

            if (combinedAttemptSecondaryResponse != null) {
                for (Map.Entry<String, List<TestQuestionCombinedModel>> entry2 : this.combinedAttemptSecondaryResponse.entrySet()) {
                    if (entry2.getKey() != null && entry2.getValue().size() != 0) {
                        this.combinedListDataChildSecondary.put(entry2.getKey(), entry2.getValue());
                    }
                }
            }
        }
    }

    /**
     * Reads the CHANGE_SOLUTION_LANGUAGE flag from the inherited preferences, defaulting to false
     * when it was never stored.
     */
    public boolean getChangeSolutionLanguage() {
        return this.sharedPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_attempt_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // expListView is null until onViewCreated has run; the cast relies on setAdapter having
        // installed a TestAttemptListAdapter.
        if (this.expListView != null) {
            this.expListView.smoothScrollToPosition(0);
            TestAttemptViewHolder viewHolder = ((TestAttemptListAdapter) this.expListView.getAdapter()).expandedViewHolder;
            // expandedViewHolder is null when no row is expanded; otherwise its child list is
            // scrolled back and hidden, which collapses that row on return.
            if (viewHolder != null) {
                viewHolder.childRecycler.smoothScrollToPosition(0);
                viewHolder.childRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.testAttemptListFragment = this;
        this.expListView = (RecyclerView) view.findViewById(R.id.lvExp);
        // Order matters: PrepareList must fill the collections and expListView must be found
        // before setAdapter reads both.
        PrepareList();
        setAdapter();
    }

    /**
     * The adapter's fields are given the fragment's own collections, not copies, so the adapter
     * holds whatever PrepareList built before this call.
     */
    public void setAdapter() {
        Context applicationContext;
        if (type != null) {
            applicationContext = getContext();
            TestAttemptListFragment testAttemptListFragment = this.testAttemptListFragment;
            List<String> headers = this.listDataHeader;
            LinkedHashMap<String, List<TestQuestionModel>> childData = this.listDataChild;
            LinkedHashMap<String, List<TestQuestionModel>> secondaryChildData = this.listDataChildSecondary;
            AttemptType type = this.type;
            FullSolutionClickListener fullSolutionClickListener = this.listener;
            List<Integer> totals = this.totalList;
            TestAttemptListAdapter adapter = new TestAttemptListAdapter();
            adapter.context = applicationContext;
            adapter.listDataHeader = headers;
            adapter.listDataChild = childData;
            adapter.listDataChildSecondary = secondaryChildData;
            adapter.type = type;
            adapter.listener = fullSolutionClickListener;
            adapter.totalList = totals;
            adapter.fragment = testAttemptListFragment;
            this.listAdapter = adapter;
        } else {
            applicationContext = getContext();
            TestAttemptListFragment testAttemptListFragment = this.testAttemptListFragment;
            List<String> headers = this.listDataHeader;
            LinkedHashMap<String, List<TestQuestionCombinedModel>> childData = this.combinedListDataChild;
            LinkedHashMap<String, List<TestQuestionCombinedModel>> secondaryChildData = this.combinedListDataChildSecondary;
            FullSolutionClickListener fullSolutionClickListener = this.listener;
            List<Integer> totals = this.totalList;
            TestAttemptListAdapter adapter = new TestAttemptListAdapter();
            adapter.context = applicationContext;
            adapter.listDataHeader = headers;
            adapter.combinedListDataChild = childData;
            adapter.combinedListDataChildSecondary = secondaryChildData;
            adapter.listener = fullSolutionClickListener;
            adapter.totalList = totals;
            adapter.fragment = testAttemptListFragment;
            this.listAdapter = adapter;
        }
        // A new LinearLayoutManager is set on each call, so calling setAdapter again replaces both
        // the layout manager and the adapter.
        this.expListView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.expListView.setAdapter(this.listAdapter);
    }
}
