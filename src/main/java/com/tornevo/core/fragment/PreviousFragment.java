/*
 * Shows a list of exam specials that grows ten entries at a time, in a RecyclerView whose adapter
 * reads the same specials list. Each fetch sends one count to the API: 0 at first, then the shown
 * size plus 10. The answer reaches showSpecials and replaces the whole list. When the adapter asks
 * for more rows, addLoadingPlaceholder appends a null row, and two seconds later loadMoreSpecials
 * removes it and asks for the larger count. Tapping a row opens EPSpecialWatchActivity with that
 * model.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.EPSpecialWatchActivity;
import com.tornevo.core.activity.EndlessScrollListener;
import com.tornevo.core.adapter.ExamSpecialAdapter;
import com.tornevo.core.adapter.ExamSpecialClickListener;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.utils.LoginManager;
import com.classcast.studymantra.R;

import app.databinding.DataBindingInflater;

import helpers.PreferenceUtils;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import app.binding.ProgressListHolderBinding;

public class PreviousFragment extends CustomFragment implements ExamSpecialClickListener {

    private static final String TAG = "PreviousFragment";
    /**
     * Backing list that showSpecials hands to the adapter as its items; while more rows are
     * loading, its last element is a null placeholder.
     */
    private List<ExamSpecialModel> specials = new ArrayList<>();
    private Activity activity;
    /**
     * Stops addLoadingPlaceholder from adding a second placeholder; populateData sets it and only
     * showSpecials clears it.
     */
    private boolean isLoading = false;
    private TextView noDataText;
    private RelativeLayout noDataLayout;
    private LoginManager loginManager;
    /**
     * Count sent with the first request; nothing shown here changes it, so it stays 0.
     */
    private int count = 0;
    private ExamSpecialAdapter recyclerViewAdapter;
    private ProgressListHolderBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ProgressListHolderBinding) DataBindingInflater.inflate(container, inflater,R.layout.fragment_previous);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();

        noDataLayout = view.findViewById(R.id.no_data_layout);
        noDataText = view.findViewById(R.id.no_data_text);
        RecyclerView recyclerView = binding.recyclerView;
        ExamSpecialAdapter adapter = new ExamSpecialAdapter();
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Added only when the list already has a LinearLayoutManager, which the listener is
            // built with; with any other layout manager the list never asks for more.
            recyclerView.addOnScrollListener(new EndlessScrollListener(adapter,linearLayoutManager,2));
        }
        recyclerViewAdapter = adapter;
        loginManager = LoginManager.getInstance(requireContext());
        // Enqueued before the adapter is attached; the answer arrives later through
        // FragmentCallback.
        populateData(count);

        binding.recyclerView.setAdapter(recyclerViewAdapter);
        // From here on, the adapter calls addLoadingPlaceholder when it wants more rows, and row
        // taps reach onWatchClick.
        recyclerViewAdapter.loadMoreListener=this::addLoadingPlaceholder;
        recyclerViewAdapter.clickListener=this;
    }

    private void loadMoreSpecials() {
        // Drop the loading placeholder
        PreferenceUtils.removeLastItems(1, specials);
        // Once the placeholder is gone, specials.size() is the index it held: with 10 rows plus
        // the placeholder at index 10, the size drops back to 10 and position 10 is reported.
        recyclerViewAdapter.notifyRemoved(specials.size());
        // Example: with 10 rows shown, the next request asks for 20.
        int newLimit = specials.size() + 10;
        populateData(newLimit);
        // Only the adapter's flag is cleared here; the fragment's isLoading stays true until
        // showSpecials runs.
        recyclerViewAdapter.isLoading=false; // Loading finished
    }

    private void addLoadingPlaceholder() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        specials.add(null); // Add a null item as a placeholder
        // The placeholder is the last element, so its position is size minus one.
        recyclerViewAdapter.notifyInserted(specials.size() - 1);

        // new Handler() runs on the calling thread's looper, so loadMoreSpecials runs on that
        // thread after 2000 ms.
        new Handler().postDelayed(this::loadMoreSpecials,2000);
    }

    @Override
    public void onWatchClick(ExamSpecialModel model) {
        binding.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(requireActivity(), EPSpecialWatchActivity.class);
        intent.putExtra("data",model);
        startActivity(intent);
    }

    private void populateData(int next) {
        isLoading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The count is sent as a string; kind 17 routes the answer to showSpecials.
        ApiClient.getInstance(getContext()).getApi().getExamSpecial(String.valueOf(next)).enqueue(new FragmentCallback(this,17));
    }

    public void showNoDataLayout(boolean visibility) {
        if (visibility) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The specials answer (FragmentCallback kind 17): each request asks for all entries up to its
     * count, so the answer replaces the list; null is a failed request.
     */
    public static void showSpecials(PreviousFragment fragment, List<ExamSpecialModel> answer) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.isLoading = false;
        fragment.recyclerViewAdapter.isLoading = false;
        if (answer != null) {
            // An answer no longer than the list already shown means there is no more to load.
            fragment.recyclerViewAdapter.loadMoreEnabled = answer.size() > fragment.specials.size();
            fragment.specials.clear();
            fragment.specials.addAll(answer);
        }
        // Assigned even when the request failed, so the adapter always reads this list; a failed
        // first load leaves it empty and shows the no-data layout.
        fragment.recyclerViewAdapter.items = fragment.specials;
        fragment.recyclerViewAdapter.notifyDataSetChanged();
        fragment.showNoDataLayout(fragment.specials.isEmpty());
    }

    /** The work posted to run later (DispatchRunnable kind 26). */
    public static void runDeferred(PreviousFragment fragment) {
        // Runs the same reload that addLoadingPlaceholder posts with its delay.
        fragment.loadMoreSpecials();
    }
}
