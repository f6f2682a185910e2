/*
 * Shows a paged list of job notifications for one category, in a two-column grid or a single
 * column depending on app configuration. onViewCreated restores category and title from the
 * arguments, sets up the adapter and a paging scroll listener, and asks the view model for the
 * first page at offset 0. Each further page is requested through addData, which appends a null
 * loading row and sets isLoading. setJobNotifications then removes that row, appends the new items
 * and switches between the list and the empty-state view.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentJobNotificationBinding;
import app.callback.JobNotificationsView;
import app.config.AppConfig;
import v9.EmptyStateBinding;
import com.tornevo.core.adapter.JobNotificationAdapter;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.JobNotificationViewModel;
import com.classcast.studymantra.R;
import helpers.PreferenceUtils;

import java.util.List;

public class JobNotificationFragment extends CustomFragment implements JobNotificationsView {

  private JobNotificationAdapter adapter;
  private int category;
  private FragmentJobNotificationBinding binding;
  private JobNotificationViewModel viewModel;
  private String title;
  private boolean isLoading = false;
  private final AppConfig configHelper = AppConfig.INSTANCE;
  /**
   * Evaluated once per instance at construction: a grid is used only when the configuration is
   * updated and USE_GRID_LAYOUT_MANAGER is exactly "1", and any other value, blank included, gives
   * a single column.
   */
  private final boolean useGridLayoutManager = AppConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(
      AppConfig.getConfiguration().getBasic().getUSE_GRID_LAYOUT_MANAGER()) &&
      "1".equals(AppConfig.getConfiguration().getBasic().getUSE_GRID_LAYOUT_MANAGER());

  public JobNotificationFragment() {
    // Public Empty Constructor
  }

  private void addData() {
    // A null item stands for the loading row until the next page arrives
    this.adapter.items.add(null);
    this.adapter.notifyItemInserted(this.adapter.items.size() - 1);
    this.isLoading = true;
    // The offset is the count of real items before the loading row: with 20 loaded, the row sits
    // at index 20 and offset 20 is requested.
    this.viewModel.getJobNotification(this.category, this.adapter.items.size() - 1, this);
  }

  /**
   * category and title are set as fields and kept in the arguments bundle, so a recreated
   * instance restores them in onViewCreated.
   */
  public static JobNotificationFragment newInstance(final int category, final String title) {
    final JobNotificationFragment f = new JobNotificationFragment();
    f.category = category;
    f.title = title;
    final Bundle args = new Bundle();
    args.putInt("category", category);
    args.putString("title", title);
    f.setArguments(args);
    return f;
  }

  /**
   * These static accessors give code outside the class the binding, the loading flag and a way to
   * load the next page.
   */
  public static FragmentJobNotificationBinding getBinding(final JobNotificationFragment fragment) {
    return fragment.binding;
  }

  public static boolean isLoading(final JobNotificationFragment fragment) {
    return fragment.isLoading;
  }

  public static void loadMore(final JobNotificationFragment fragment) {
    fragment.addData();
  }

  public void handleLayouts(final boolean isEmpty) {
    // The recycler and the empty-state view are shown one at a time, and the empty text is rebuilt
    // from the title on every call.
    this.binding.jobsRecycler.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    this.binding.noDataLayout.root.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    PreferenceUtils.setEmptyText(this.binding.noDataLayout.emptyText, this.title, " is empty");
  }

  public void initScrollingListener() {
    this.binding.jobsRecycler.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 16));
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_job_notification, null, false);
    int id = R.id.jobs_recycler;
    final RecyclerView jobsRecycler = ViewBindings.findChildViewById(view, R.id.jobs_recycler);
    if (jobsRecycler != null) {
      id = R.id.no_data_layout;
      final View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
      if (noDataView != null) {
        final EmptyStateBinding noDataLayout = EmptyStateBinding.bind(noDataView);
        final LinearLayout root = (LinearLayout) view;
        this.binding = new FragmentJobNotificationBinding(root, jobsRecycler, noDataLayout);
        return root;
      }
    }
    final String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(@NonNull final View perentView,
      @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(perentView, savedInstanceState);
    final Bundle args = getArguments();
    if (args != null) {
      // Values already set by newInstance serve as defaults when a key is absent.
      this.category = args.getInt("category", this.category);
      this.title = args.getString("title", this.title);
    }
    this.viewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);
    this.adapter = new JobNotificationAdapter(this.category, getActivity());
    if (this.useGridLayoutManager)
      this.binding.jobsRecycler.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
    else
      this.binding.jobsRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
    this.binding.jobsRecycler.setAdapter(this.adapter);
    this.initScrollingListener();
    this.viewModel.getJobNotification(this.category, 0, this);
  }

  @Override
  public void setJobNotifications(final List<? extends JobNotification> jobNotification) {
    // The empty state shows only when the response is empty and the adapter holds nothing; during
    // paging the loading row keeps the size at 1 or more, so an empty last page leaves the list in
    // place.
    this.handleLayouts(AppUtils.isEmpty(jobNotification) && this.adapter.items.size() == 0);
    if (this.isLoading) {
      // Removes the loading row; after removal the size equals its old index, e.g. 21 rows gives
      // removed index 20, size 20, notify position 20.
      this.adapter.items.remove(this.adapter.items.size() - 1);
      this.adapter.notifyItemRemoved(this.adapter.items.size());
      this.isLoading = false;
    }
    // A null or empty page adds nothing; isLoading was already cleared above, so a later scroll
    // can ask again.
    if (AppUtils.isEmpty(jobNotification)) return;
    this.adapter.items.addAll(jobNotification);
    this.adapter.notifyDataSetChanged();
  }
}
