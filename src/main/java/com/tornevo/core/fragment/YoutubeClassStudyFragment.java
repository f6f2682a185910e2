/*
 * Shows study items for one exam id in a three-column grid, loaded through the shared view model.
 * onViewCreated keeps the activity, reads "examid", sets up the grid and swipe-to-refresh, and
 * calls fetchData. fetchData shows a wait dialog and asks the view model for study data, with this
 * fragment as the callback. A non-empty list arrives in setStudyData, which installs a new
 * adapter, while an empty list or a failure ends in noData. The live and free-course callbacks are
 * left empty.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.EbookListBinding;
import app.callback.StudyDataView;

import com.tornevo.core.adapter.FreeCourseStudyAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public class YoutubeClassStudyFragment extends CustomFragment implements StudyDataView {
    private FreeCourseStudyAdapter freeCourseStudyAdapter;
    private String examID;
    /**
     * Captured in onViewCreated and used for the layout manager, the adapter, and the no-data
     * string, so it must be set before any result arrives.
     */
    private Activity activity;
    private FreeCoursesViewModel viewModel;
    private EbookListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= EbookListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        // An arguments bundle is required here; a missing "examid" gives null, which is sent
        // unchanged with each request.
        this.examID = getArguments().getString("examid");
        this.binding.ebookList.setHasFixedSize(true);
        // A span count of 3 lays the items out in three columns.
        this.binding.ebookList.setLayoutManager(new GridLayoutManager(this.activity, 3));
        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        // Each swipe reruns fetchData, and both result paths stop the spinner again.
        this.binding.refreshLayout.setOnRefreshListener(() -> fetchData());
        fetchData();
    }

    private void fetchData() {
        showPleaseWaitDialog();
        this.viewModel.getYoutubeClassStudy(this.examID, this);
    }

    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> list) {

    }

    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> list) {

    }

    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> list) {
        if (list.isEmpty()) {
            noData();
        } else {
            dismissPleaseWaitDialog();
            this.binding.refreshLayout.setRefreshing(false);
            // A new adapter is built for each result from the list and the exam id, replacing any
            // earlier one, so refreshes never merge with old items.
            this.freeCourseStudyAdapter = new FreeCourseStudyAdapter(this.activity, list, this.examID);
            this.binding.ebookList.setAdapter(this.freeCourseStudyAdapter);
            this.freeCourseStudyAdapter.notifyDataSetChanged();
            this.binding.noDataText.setVisibility(View.GONE);
            // The no-internet text is hidden on both result paths, and nothing in this fragment
            // makes it visible.
            this.binding.noInternetText.setVisibility(View.GONE);
            this.binding.ebookList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noData() {
        dismissPleaseWaitDialog();
        this.binding.refreshLayout.setRefreshing(false);
        // The string is looked up through the captured activity, so this needs the fragment to
        // have had an activity when the view was created.
        this.binding.noDataText.setText(this.activity.getResources().getString(R.string.no_data_available));
        this.binding.noDataText.setVisibility(View.VISIBLE);
        this.binding.noInternetText.setVisibility(View.GONE);
        this.binding.ebookList.setVisibility(View.GONE);
    }
}
