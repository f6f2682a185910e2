/*
 * Lists the free exams that have videos, grouped into one section per exam category. onViewCreated
 * sets the header title, creates the view model and at once renders any cached course list.
 * onResume then requests fresh courses with this fragment as the callback, so the list reloads
 * every time the fragment resumes. setFreeCourses drops exams whose video count is "0", groups the
 * rest by category in first-seen order, and hands the sections to SectionedCoursesAdapter. noData
 * swaps the list and title for the empty layout.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.StudyDataView;

import app.binding.ScrollListBinding;

import com.tornevo.core.adapter.SectionedCoursesAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.classcast.studymantra.R;

import helpers.PreferenceUtils;

import logging.DebugLog;

import java.util.Objects;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FreeCourseBottomFragment extends CustomFragment implements StudyDataView {
    /**
     * Null when the no-argument constructor is used, and then the header falls back to "Select
     * Exam".
     */
    private String title;

    private ScrollListBinding binding;

    private FreeCoursesViewModel viewModel;

    /**
     * A fragment recreated by the system is built with this constructor, so the title passed to
     * the other constructor is not kept across recreation.
     */
    public FreeCourseBottomFragment() {
    }

    public FreeCourseBottomFragment(String title) {
        this.title = title;
    }
    @Override
    public void noData() {
        // Hides the title as well, leaving only the empty layout visible.
        this.binding.list.setVisibility(View.GONE);
        this.binding.title.setVisibility(View.GONE);
        this.binding.noItemsLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle b) {
        View view = inflater.inflate(R.layout.fragment_free_course_bottom, parent, false);
        int i = R.id.list;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView != null) {
            i = R.id.no_items_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.no_items_layout);
            if (linearLayout != null) {
                i = R.id.title;
                TextView textView = ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    NestedScrollView root = (NestedScrollView) view;
                    binding = new ScrollListBinding(root, recyclerView, linearLayout, textView);
                    return root;
                }
            }
        }
        // Reached only when list, no_items_layout or title is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so viewModel is already set here. Each resume issues a new
        // request.
        this.viewModel.getFreeCourses(this);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.title.setText(AppUtils.isEmpty(this.title) ? "Select Exam" : this.title);
        // Must be created before the cache check below and before onResume uses it.
        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        this.binding.list.setHasFixedSize(true);
        PreferenceUtils.setupRecycler(this.binding.list);
        // Shows cached courses straight away so the list is not blank while the onResume request
        // is pending.
        if (!AppUtils.isEmpty(this.viewModel.getCachedFreeCourses())) {
            setFreeCourses(this.viewModel.getCachedFreeCourses());
        }
    }

    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> list) {
        if (!AppUtils.isEmpty(list)) {
            // Exams that have videos, grouped by their category
            Map mapE = new LinkedHashMap();
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList();
            // Example: A (category X, "3"), B (category Y, "0") and C (category X, "5") produce
            // {X: [A, C]}. B is dropped and Y gets no section.
            for (int i = 0; i < list.size(); i++) {
                // This is a case-insensitive string comparison with "0", so only that exact text
                // counts as having no videos. The getter must not return null.
                if (!list.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!mapE.containsKey(list.get(i).getExam_category())) {
                        mapE.put(list.get(i).getExam_category(), new ArrayList());
                    }
                    ((ArrayList) Objects.requireNonNull((ArrayList) mapE.get(list.get(i).getExam_category()))).add(list.get(i));
                }
                // Collects distinct exam names that pass the same filter. Only whether it is empty
                // is used below.
                if (!list.get(i).getTotalvideos().equalsIgnoreCase("0") && !arrayList2.contains(list.get(i).getExam_name())) {
                    arrayList2.add(list.get(i).getExam_name());
                }
            }
            arrayList2.size();
            DebugLog.log();
            // One SectionModel per category, in the order the categories first appeared.
            for (Map.Entry entry : (Set<Map.Entry>) mapE.entrySet()) {
                arrayList.add(new SectionModel((String) entry.getKey(), (ArrayList) entry.getValue()));
            }
            SectionedCoursesAdapter sectionedAdepter = new SectionedCoursesAdapter(this.context, arrayList);
            // The adapter is attached before the emptiness check. When no exam passes the filter,
            // the map is empty too, so the adapter gets no sections and noData hides the list.
            this.binding.list.setAdapter(sectionedAdepter);
            if (!arrayList2.isEmpty()) {
                this.binding.list.setVisibility(View.VISIBLE);
                // The header title is hidden whenever sections are shown. It stays visible only
                // until data arrives.
                this.binding.title.setVisibility(View.GONE);
                this.binding.noItemsLayout.setVisibility(View.GONE);
            } else
                noData();
            return;
        }
        // Reached for a null or empty input list.
        noData();
    }

    /**
     * No-op, because this screen only consumes setFreeCourses and noData from StudyDataView.
     */
    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> list) {

    }

    /**
     * No-op for the same reason.
     */
    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> list) {

    }
}
