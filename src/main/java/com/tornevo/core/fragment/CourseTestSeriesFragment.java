/*
 * Shows one course's test series in a list that can be refreshed by swiping. onViewCreated reads
 * the course id, purchase flag and folder flag from the arguments. The view model fetches the
 * series and answers through setData or setNoDataLayout. Tapping a series stores it as the
 * selected one in the view model, saves its paid status and requests its subjects.
 * setTestSeriesSubject then opens the test title screen for zero or one subject and the subject
 * screen for two or more. onCreateView must build the binding before onViewCreated runs, because
 * initAdapter and every callback use it.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.adapter.CourseTestSeriesAdapter;
import com.tornevo.core.adapter.CourseTestSeriesListener;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.classcast.studymantra.R;

import app.callback.DataListView;
import app.callback.TestSeriesSubjectView;
import app.config.ContentType;
import app.binding.RefreshListBinding;
import app.dispatch.TypedDispatcher;
import helpers.PreferenceUtils;
import logging.DebugLog;

import java.util.List;

public final class CourseTestSeriesFragment extends CustomFragment
        implements DataListView, CourseTestSeriesListener, TestSeriesSubjectView {

    /**
     * Built by hand in onCreateView from views looked up one by one, so it stays null until that
     * method returns.
     */
    private RefreshListBinding binding;
    private CourseTestSeriesAdapter adapter;
    private TestSeriesViewModel viewModel;
    private String courseID;
    private String testID;
    private boolean isFolderCourse;

	/**
	 * Kept as the raw argument string, which may be null, and forwarded unchanged as the
	 * "isPurchased" extra.
	 */
	private String isPurchased;

    /**
     * Passes this fragment three times, once for each callback role the adapter takes. It must run
     * before any fetch result arrives, since setData writes straight into adapter.items.
     */
    private void initAdapter() {
        adapter = new CourseTestSeriesAdapter(this, this, this);
        binding.list.setAdapter(adapter);
        binding.list.setHasFixedSize(true);
        PreferenceUtils.setupRecyclerView(binding.list);
    }

    /**
     * Used as the swipe-refresh listener and repeats the first fetch made in onViewCreated with
     * the same course id and folder flag.
     */
    private void fetchCourseTestSeries() {
        viewModel.fetchTestSeriesByCourseID(this, courseID, isFolderCourse);
    }

	@Override
	public void adapterOnClick(@NonNull CourseTestSeriesDataModel singleItem) {
		this.viewModel.setSelectedCourseTestSeries(singleItem);
		// A null purchase flag is saved as "0". The paid status is stored for the tapped series id
		// under the TestSeries content type.
		new TypedDispatcher(this.context, 8).savePaidStatus(((this.isPurchased == null || this.isPurchased == null) ? "0" : this.isPurchased), ContentType.TestSeries, singleItem.getId());
		// The subjects come back through setTestSeriesSubject, which picks the screen to open.
		this.viewModel.fetchTestSeriesSubject(this, singleItem.getId());
	}

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.course_test_series_layout, null, false);
        // id always holds the view currently being checked, so the exception below names the first
        // required child that was not found.
        int id = R.id.no_network_layout;
        LinearLayout llnonetwork = ViewBindings.findChildViewById(inflate, id);
        if (llnonetwork != null) {
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(inflate, id);
            if (swipe != null) {
                id = R.id.test_series_recycler;
                RecyclerView list = ViewBindings.findChildViewById(inflate, id);
                if (list != null) {
                    // The inflated root is cast to RelativeLayout, so the layout's root element
                    // must be one or this throws ClassCastException.
                    binding = new RefreshListBinding((RelativeLayout) inflate, llnonetwork, swipe, list);
                    return binding.getRoot();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

	@Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            // requireArguments throws when there are no arguments. The catch then sets courseID to
            // "-1", while testID, isPurchased and isFolderCourse keep whatever was read before the
            // failure.
            courseID = requireArguments().getString("courseid");
            testID = requireArguments().getString("testid");
            isPurchased = requireArguments().getString("isPurchased");
            isFolderCourse = requireArguments().getBoolean("isFolderCourse", false);
        } catch (Exception e) {
            DebugLog.logException();
            courseID = "-1";
        }

        // Scoped to this fragment, so the view model and its selected series live only as long as
        // this fragment.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        initAdapter();

        viewModel.fetchTestSeriesByCourseID(this, courseID, isFolderCourse);

        binding.refreshLayout.setOnRefreshListener(this::fetchCourseTestSeries);
    }

    @Override
    public void setData(List<CourseTestSeriesDataModel> list) {
        binding.root.setVisibility(View.GONE);
        binding.list.setVisibility(View.VISIBLE);
        binding.refreshLayout.setRefreshing(false);

        // adapter.items is changed directly, so each change needs its own notifyDataSetChanged. An
        // empty list still shows the list view, blank, because this method never switches to the
        // no-data layout.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNoDataLayout() {
        binding.refreshLayout.setRefreshing(false);
        binding.list.setVisibility(View.GONE);
        binding.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTestSeriesSubject(List<TestSeriesSubjectDataModel> list) {
        // Null or empty goes to NewTestTitleActivity with testid -1 and no subjectId. Exactly one
        // subject goes there too, with that subject's id. Two or more open
        // TestSeriesSubjectActivity with only the "type" extra, so no purchase flag is passed on.
        if (AppUtils.isNullOrEmpty(list)) {
            Intent intent = new Intent(getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", isPurchased);
            intent.putExtra("testid", -1);
            intent.putExtra("type", "course");
            startActivity(intent);
        } else if (list.size() >= 2) {
            Intent intent = new Intent(getActivity(), TestSeriesSubjectActivity.class);
            intent.putExtra("type", "course");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", isPurchased);
            intent.putExtra("subjectId", list.get(0).getSubjectid());
            intent.putExtra("testid", -1);
            intent.putExtra("type", "course");
            startActivity(intent);
        }
    }
}
