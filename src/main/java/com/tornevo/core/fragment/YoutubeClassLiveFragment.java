/*
 * Shows the live classes for one exam id in a vertical list, using a shared view model that
 * reports back through the StudyDataView callbacks. onViewCreated reads the "examid" argument,
 * sets up the list and swipe-to-refresh, and then calls fetchData. fetchData shows a wait dialog
 * and asks the view model for live data, passing this fragment as the receiver. Results arrive in
 * setLiveAndUpcomingData, or in noData when there is nothing to show. Both paths close the wait
 * dialog, stop the refresh spinner, and switch between the list and the no-data views, while the
 * other two callbacks do nothing here.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.YoutubeLiveBinding2;
import app.callback.StudyDataView;

import com.tornevo.core.adapter.YoutubeLiveAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public class YoutubeClassLiveFragment extends CustomFragment implements StudyDataView {
    private String examID;
    private FreeCoursesViewModel viewModel;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated reads resources from it, so the view
     * must be created while the fragment is attached.
     */
    private Context context;
    private YoutubeLiveAdapter youtubeLiveAdapter;
    private YoutubeLiveBinding2 binding;
    private Resources resources;



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=YoutubeLiveBinding2.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle param = getArguments();
        // The fragment must be created with an arguments bundle; if "examid" is absent the value
        // is null and is passed on to the view model unchanged.
        this.examID = param.getString("examid");
        // Resources are cached here so noData can look up its string later without going back
        // through the context.
        this.resources = context.getResources();
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        // A pull-to-refresh repeats the same request; the spinner it starts is stopped on both the
        // data path and the no-data path.
        this.binding.refreshLayout.setOnRefreshListener(() -> fetchData());
        fetchData();
    }
    private void fetchData() {
        showPleaseWaitDialog();
        // The fragment passes itself as the callback, and the constant "1" is passed on unchanged,
        // so the answer comes back in setLiveAndUpcomingData or noData.
        this.viewModel.getLive(this.examID, "1", this);
    }

    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> list) {
        // An empty list goes to noData, which does the dialog and spinner cleanup for this case.
        if (list.isEmpty()) {
            noData();
        } else {
            dismissPleaseWaitDialog();
            this.binding.refreshLayout.setRefreshing(false);
            // Each delivery builds a fresh adapter instead of updating the old one, so every
            // refresh replaces the whole list; the constant 1 is passed on unchanged.
            this.youtubeLiveAdapter = new YoutubeLiveAdapter(getActivity(),1, list);
            this.binding.recyclerView.setAdapter(this.youtubeLiveAdapter);
            this.youtubeLiveAdapter.notifyDataSetChanged();

            // All three no-data views are hidden before the list is shown, which undoes whatever
            // an earlier noData call made visible.
            this.binding.noDataText.setVisibility(View.GONE);
            this.binding.noDataLayout.setVisibility(View.GONE);
            this.binding.noDataImage.setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> list) {

    }

    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> list) {

    }

    @Override
    public void noData() {
        dismissPleaseWaitDialog();
        this.binding.refreshLayout.setRefreshing(false);
        // The image stays hidden even in the no-data state; only the text and its layout are
        // shown.
        this.binding.noDataText.setText(this.resources.getString(R.string.no_data_available));
        this.binding.noDataText.setVisibility(View.VISIBLE);
        this.binding.noDataLayout.setVisibility(View.VISIBLE);
        this.binding.noDataImage.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
    }
}
