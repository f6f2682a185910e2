/*
 * Shows a pageable list of dance classes for one class name, with separate layouts for an empty
 * result and for a lost connection. The class name comes from the fragment arguments, and the view
 * model caches fetched items per name. This fragment receives results through the LiveVideosView
 * callbacks: loadingData toggles a blocking progress dialog, setLiveVideos shows the list or the
 * empty layout, and setLayoutForNoConnection shows the offline layout. onCreateView builds the
 * binding that every later step uses, and onViewCreated creates the view model that the paging
 * steps need. The three static helpers let code outside the class run the private paging steps on
 * a given fragment.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.adapter.DanceClassAdapter;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.classcast.studymantra.R;

import app.callback.LiveVideosView;
import app.config.AppConfig;
import databinding.FragmentDanceClassesBinding;
import listener.RefreshListener;

import java.util.Objects;

import java.util.List;

public class DanceClassesFragment extends CustomFragment implements LiveVideosView {
    private FragmentDanceClassesBinding binding;
    private String className;
    /**
     * Grows by the size of each list shown and returns to zero on reload; paging offsets are taken
     * from the cache size instead.
     */
    private int startIndex = 0;
    /**
     * Offset of the last page requested, with -1 meaning none yet; cache sizes are never negative,
     * so the first addData call always fetches.
     */
    private int requestedOffset = -1;
    private NavigationLiveClassViewModel liveClassesViewModel;
    private DanceClassAdapter danceClassAdapter;
    private ProgressDialog progressDialog;
    /**
     * Self reference set in onViewCreated and passed as the callback target when addData fetches.
     */
    private DanceClassesFragment danceClassesFragment;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public DanceClassesFragment() {
    }

    public DanceClassesFragment(String className) {
        // onViewCreated replaces this value with the "className" argument.
        this.className = className;
    }

    private void addData(){
        // The next page starts at the number of items already cached for this class name; with 20
        // cached, the fetch starts at offset 20. An offset already asked for is not asked again
        // until a refresh, so a page that brings nothing ends the paging.
        int offset = this.liveClassesViewModel.getDanceClassesList(this.className).size();
        if (offset == requestedOffset) {
            return;
        }
        requestedOffset = offset;
        this.liveClassesViewModel.fetchDanceLiveClasses(this.danceClassesFragment, offset, this.className);
        // Refreshes whatever adapter is current; setLiveVideos installs a fresh adapter when a
        // list is delivered.
        this.danceClassAdapter.notifyDataSetChanged();
    }

    /**
     * Fires once the last visible position reaches itemCount - 3 or beyond, so with 10 items it
     * fires from position 7. An empty list or no visible item (-1) gives false.
     */
    private boolean isLastItem(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Throws NullPointerException if no layout manager is set; the cast below holds because
        // onViewCreated installs a LinearLayoutManager.
        Objects.requireNonNull(layoutManager);
        int findLastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (findLastVisibleItemPosition != -1 && findLastVisibleItemPosition >= recyclerView.getAdapter().getItemCount() - 3) {
            return true;
        }
        return false;
    }

    @Override
    public void loadingData(boolean isLoading) {
        if (isLoading) {
            // A new non-cancelable dialog is made on each true call, and a later false call
            // dismisses the one stored last.
            this.progressDialog = new ProgressDialog(getActivity());
            this.progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            return;
        }
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned root.
        View view = getLayoutInflater().inflate(R.layout.fragment_dance_classes, null, false);
        LinearLayout root = (LinearLayout) view;
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.live_class_layout;
        // Each lookup runs only if the previous view was found, so missingId ends as the first
        // absent id in this order; if recycler is missing, the message names recycler even though
        // swipe_refresh was never checked.
        LinearLayout liveClassLayout = ViewBindings.findChildViewById(view, R.id.live_class_layout);
        if (liveClassLayout != null) {
            missingId = R.id.main_title;
            TextView mainTitle = ViewBindings.findChildViewById(view, R.id.main_title);
            if (mainTitle != null) {
                missingId = R.id.no_live_class_layout;
                RelativeLayout noLiveClassLayout = ViewBindings.findChildViewById(view, R.id.no_live_class_layout);
                if (noLiveClassLayout != null) {
                    missingId = R.id.no_live_course_image;
                    ImageView noLiveCourseImage = ViewBindings.findChildViewById(view, R.id.no_live_course_image);
                    if (noLiveCourseImage != null) {
                        missingId = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = ViewBindings.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            missingId = R.id.recycler;
                            RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
                            if (recycler != null) {
                                missingId = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                                if (swipeRefresh != null) {
                                    binding = new FragmentDanceClassesBinding(root, liveClassLayout, mainTitle, noLiveClassLayout,
                                            noLiveCourseImage, noNetworkLayout, recycler, swipeRefresh);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.danceClassesFragment = this;

        // getArguments() must be non-null and hold "className", or a NullPointerException follows.
        this.className = getArguments().getString("className");

        this.binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        this.liveClassesViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        // The title is set before the name is mapped, so the screen shows "Learn With Unique
        // Method" while the cache and fetches use "Unique Method".
        this.binding.mainTitle.setText(this.className.trim());

        if (this.className.equalsIgnoreCase("Learn With Unique Method")) {
            this.className = "Unique Method";
        }

        // A non-empty cache for this name is shown directly, with no new fetch.
        if (this.liveClassesViewModel.getDanceClassesList(this.className).isEmpty()) {
            this.liveClassesViewModel.fetchDanceLiveClasses(this, 0, this.className);
        } else {
            this.setLiveVideos(this.liveClassesViewModel.getDanceClassesList(this.className));
        }

        this.binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 19));

        binding.recycler.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 6));

    }

    /**
     * Static entry point that runs the private addData paging step on the given fragment.
     */
    public static void appendDanceClasses(DanceClassesFragment danceFragment) {
        danceFragment.addData();
    }

    /**
     * Static entry point for the near-end check, which requires the recycler's layout manager to
     * be a LinearLayoutManager.
     */
    public static boolean isNearListEnd(DanceClassesFragment danceFragment, RecyclerView recyclerView) {
        return danceFragment.isLastItem(recyclerView);
    }

    public static void restartDanceClassFetch(DanceClassesFragment danceFragment) {
       danceFragment.reloadFromStart();
    }

    /**
     * Clearing requestedOffset lets addData request offsets it has already asked for once the
     * refreshed data arrives.
     */
    private void reloadFromStart(){
        this.startIndex = 0;
        this.requestedOffset = -1;
        this.liveClassesViewModel.fetchDanceLiveClasses(this, 0, this.className);
    }

    @Override
    public void setLayoutForNoConnection() {
        // Stops the refresh spinner so a failed pull-to-refresh does not keep spinning;
        // noLiveClassLayout is left as it was.
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.liveClassLayout.setVisibility(View.GONE);
        this.binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> list) {
        if (getActivity() == null) {
            // the fragment is no longer attached to an activity
            return;
        }
        // Any successful delivery hides the offline layout shown by setLayoutForNoConnection.
        this.binding.noNetworkLayout.setVisibility(View.GONE);
        this.binding.swipeRefresh.setRefreshing(false);

        // The choice between the list and the empty layout comes from the view model's answer for
        // this class name, not from the list argument.
        if (this.liveClassesViewModel.isDanceClassPresent(this.className)) {

            this.binding.liveClassLayout.setVisibility(View.VISIBLE);
            this.binding.noLiveClassLayout.setVisibility(View.GONE);
            FragmentActivity activity = getActivity();

            // A new adapter is built on every call and replaces the previous one, so addData
            // always notifies the latest adapter.
            DanceClassAdapter danceClassAdapter2 = new DanceClassAdapter();
            danceClassAdapter2.latentUiChanges = AppConfig.isLatentUiChanges();
            danceClassAdapter2.classes = list;
            danceClassAdapter2.activity = activity;
            if (activity != null) {
                LoginManager.getInstance(activity.getApplicationContext());

                Context applicationContext = activity.getApplicationContext();

                // Intent the adapter holds for opening YoutubePlayer2Activity; it stays unset if
                // no activity is attached at this point.
                danceClassAdapter2.playerIntent = new Intent(applicationContext, YoutubePlayer2Activity.class);

            }
            this.danceClassAdapter = danceClassAdapter2;
            // Only counts the items shown; no other code here reads this value.
            this.startIndex += list.size();
            this.binding.recycler.setAdapter(this.danceClassAdapter);
            this.danceClassAdapter.notifyDataSetChanged();


        } else {
            // Shown when the view model reports no class for this name; the list layout is hidden.
            this.binding.noLiveClassLayout.setVisibility(View.VISIBLE);
            this.binding.liveClassLayout.setVisibility(View.GONE);
        }
    }
}
