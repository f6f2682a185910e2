/*
 * Lists the subjects of one course and, when a subject is tapped, drills down through topics and
 * concepts to open the right content screen. courseID and isPurchased come from the arguments, and
 * RecordedViewModel answers each request through the CourseContentView callbacks. A tap stores
 * subjectID and fetches topics. Exactly one topic stores topicID and fetches concepts, while zero
 * or several topics open the topic screen. After a concept fetch, several concepts open the
 * concept screen and zero or one open the record screen. Each navigation reads the fields set by
 * the earlier steps, so those must be assigned before the matching goTo call.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CourseContentView;
import app.config.AppConfig;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.adapter.CourseSubjectAdapter;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.classcast.studymantra.R;
import app.binding.EbookListBinding;

import java.util.List;

public class StudyMyCourseFragment extends CustomFragment implements CourseContentView {

    private Context context;
    private String courseID;
    private String isPurchased;
    private RecordedViewModel viewModel;
    private EbookListBinding binding;
    private String topicID;
    private String subjectID;

    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the fragment is constructed; the list layout is used only when configuration
     * has been updated and the flag is exactly "1".
     */
    private boolean listViewInRecordedTab = AppConfig.isConfigurationUpdated() && "1".equals(AppConfig.getConfiguration().getCourse().getLIST_VIEW_IN_RECORDED_TAB());

    /**
     * The isAdded check keeps startActivity from running after the fragment has left its host,
     * since a fetch result can arrive late.
     */
    private void goToConcept() {
        if (isAdded()) {
            Intent intent = new Intent(context, PaidCourseConceptActivity.class);
            intent.putExtra("courseid", courseID);
            intent.putExtra("subjectid", subjectID);
            intent.putExtra("topicid", topicID);
            intent.putExtra("isPurchased", isPurchased);
            startActivity(intent);
        }
    }

    private void goToRecord() {
        if (isAdded()) {
            Intent intent = new Intent(context, PaidCourseRecordActivity.class);
            intent.putExtra("courseid", courseID);
            intent.putExtra("subjectid", subjectID);
            intent.putExtra("topicid", topicID);
            intent.putExtra("isPurchased", isPurchased);
            startActivity(intent);
        }
    }

    /**
     * No topicid is passed, because this screen is opened when there is not exactly one topic to
     * choose.
     */
    private void goToTopic() {
        if (isAdded()) {
            Intent intent = new Intent(context, PaidCourseTopicActivity.class);
            intent.putExtra("courseid", courseID);
            intent.putExtra("subjectid", subjectID);
            intent.putExtra("isPurchased", isPurchased);
            startActivity(intent);
        }
    }

    /**
     * Used by pull-to-refresh; it repeats the same subject request that onViewCreated makes.
     */
    private void loadCourseSubjects() {
        viewModel.getCourseSubjects(courseID, this);
    }

    @Override
    public void loading(boolean isLoading) {
        this.binding.refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Called by the subject adapter; subjectID must be stored before the topic request, because
     * setAllTopics and the goTo methods read it.
     */
    public void onClick(String subjectID) {
        this.subjectID = subjectID;
        viewModel.getAllTopics(courseID, subjectID, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = EbookListBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.courseID = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        this.viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);

        this.binding.ebookList.setHasFixedSize(true);
        if (listViewInRecordedTab) {
            binding.ebookList.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            // Otherwise subjects appear in a three-column grid.
            binding.ebookList.setLayoutManager(new GridLayoutManager(context, 3));
        }
        this.binding.titleText.setVisibility(View.VISIBLE);
        // Until subjects arrive, only the "please wait" text is visible and the list, title and
        // no-internet text are hidden.
        this.binding.noDataText.setText(getActivity().getResources().getString(R.string.please_wait_));
        this.binding.titleText.setVisibility(View.GONE);
        this.binding.ebookList.setVisibility(View.GONE);
        this.binding.noInternetText.setVisibility(View.GONE);
        this.binding.noDataText.setVisibility(View.VISIBLE);
        viewModel.getCourseSubjects(courseID, this);
        binding.refreshLayout.setOnRefreshListener(() -> this.loadCourseSubjects());

        // Only a course that is not purchased sends a demo lead.
        if (isPurchased.equals("0")) {
            dashboardViewModel.postDemoLeads(courseID, "1", "2");
        }
    }

    @Override
    public void setAllConcept(List<AllConceptModel> conceptModels) {
        try {
            if (!AppUtils.isEmpty(conceptModels)) {
                // A single concept skips the concept list and opens recordings directly, as does
                // an empty result. Any exception also falls back to the record screen.
                if (conceptModels.size() == 1) {
                    goToRecord();
                } else {
                    goToConcept();
                }
            } else {
                goToRecord();
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.goToRecord();
        }
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> recordList) {

    }

    @Override
    public void setAllTopics(List<AllTopicModel> topicModels) {
        try {
            if (!AppUtils.isEmpty(topicModels)) {
                if (topicModels.size() == 1) {
                    // With a single topic the topic screen is skipped: its id is stored for
                    // goToConcept and goToRecord, and concepts are fetched for it.
                    this.topicID = topicModels.get(0).getTopicid();
                    viewModel.getAllConcepts(courseID, subjectID, topicModels.get(0).getTopicid(), this);
                } else {
                    this.goToTopic();
                }
            } else {
                this.goToTopic();
            }

        } catch (Exception e) {
            e.printStackTrace();
            this.goToTopic();
        }
    }

    @Override
    public void setCourseSubjects(List<MyCourseStudyModel> subjectModels) {
        if (!AppUtils.isEmpty(subjectModels)) {
            // A new adapter is built on every result, including refreshes, so the list always
            // reflects the latest response.
            CourseSubjectAdapter adapter = new CourseSubjectAdapter(getActivity(), subjectModels, this);
            this.binding.ebookList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            this.binding.noDataText.setVisibility(View.GONE);
            this.binding.noInternetText.setVisibility(View.GONE);
            this.binding.ebookList.setVisibility(View.VISIBLE);
        } else {
            this.binding.noDataText.setText(AppUtils.getString(R.string.no_data_available));
            this.binding.noDataText.setVisibility(View.VISIBLE);
            this.binding.noInternetText.setVisibility(View.GONE);
            this.binding.titleText.setVisibility(View.GONE);
            this.binding.ebookList.setVisibility(View.GONE);


        }
    }

    @Override
    public void setFreeContent(List<AllRecordModel> recordList) {

    }

    @Override
    public void setLayoutForNoResult(String message) {
        // Stops the refresh spinner as well, since a failed load does not go through
        // loading(false) here.
        super.setLayoutForNoResult(message);
        this.binding.refreshLayout.setRefreshing(false);
        this.binding.noInternetText.setText(message);
        this.binding.noDataText.setVisibility(View.GONE);
        this.binding.noInternetText.setVisibility(View.VISIBLE);
        this.binding.titleText.setVisibility(View.GONE);
        this.binding.ebookList.setVisibility(View.GONE);
    }
}
