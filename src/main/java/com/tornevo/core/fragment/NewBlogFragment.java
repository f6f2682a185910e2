/*
 * Shows a pull-to-refresh list of blog entries and opens the chosen entry's link. onViewCreated
 * gets CurrentAffairsViewModel and passes this fragment to getNewBlogs as the BlogsView callback,
 * so results come back through setNewBlogs. setNewBlogs then fills the RecyclerView or shows the
 * empty state. Taps arrive through onClick as a BlogItemClickListener, and config decides whether
 * the link opens in an outside app or in WebViewActivity. The view binding built in onCreateView
 * must exist before any of these run.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.SwipeListBinding2;
import app.callback.BlogsView;
import app.config.AppConfig;
import v9.EmptyStateBinding;
import helpers.PreferenceUtils;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.BlogItemClickListener;
import com.tornevo.core.adapter.BlogListAdapter;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public final class NewBlogFragment extends CustomFragment implements BlogsView, BlogItemClickListener {

    public static final int $stable = 8;
    public static final NewBlogFragmentCompanion Companion = new NewBlogFragmentCompanion();
    private BlogListAdapter adapter;
    private SwipeListBinding2 binding;
    private CurrentAffairsViewModel currentAffairsViewModel;
    /**
     * Header text set from outside; when AppUtils.isEmpty reports it empty, onViewCreated falls
     * back to "Blogs".
     */
    public String title;

    /**
     * Reads currentAffairsViewModel, which is only assigned in onViewCreated, so calling this
     * earlier dereferences a null field.
     */
    private static final void loadNewBlogs(NewBlogFragment fragment) {
        CurrentAffairsViewModel vm = fragment.currentAffairsViewModel;
        vm.getNewBlogs(fragment);
    }

    public static void reloadBlogs(NewBlogFragment fragment) {
        loadNewBlogs(fragment);
    }

    @Override
    public void onClick(NewBlogsDataModel item) {
        // External opening needs three things: the configuration has been updated, the
        // OPEN_BLOGS_LINK_EXTERNAL value is non-empty, and that value is exactly "1"; any other
        // value, such as "0" or "true", keeps the in-app viewer.
        boolean openExternal = false;
        if (AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getBasic().getOPEN_BLOGS_LINK_EXTERNAL())) {
            openExternal = "1".equals(AppConfig.getConfiguration().getBasic().getOPEN_BLOGS_LINK_EXTERNAL());
        }
        if (openExternal) {
            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(item.getContentUrl())));
            return;
        }
        // In-app path: WebViewActivity receives the blog URL under "url" and the flag "goBack" set
        // to true.
        Intent intent = new Intent(this.context, WebViewActivity.class);
        intent.putExtra("url", item.getContentUrl());
        intent.putExtra("goBack", true);
        this.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root LinearLayout gets no layout params from a
        // container.
        View view = inflater.inflate(R.layout.fragment_new_blog, null, false);
        // Holds the ID of the first required child that is missing; it stays daily_rcv when the
        // RecyclerView itself is absent.
        int id = R.id.daily_rcv;
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.daily_rcv);
        if (recycler != null) {
            TextView header = ViewBindings.findChildViewById(view, R.id.header);
            if (header != null) {
                View no_data_view = ViewBindings.findChildViewById(view, R.id.no_data);
                if (no_data_view != null) {
                    EmptyStateBinding empty = EmptyStateBinding.bind(no_data_view);
                    SwipeRefreshLayout swipe = ViewBindings.findChildViewById(view, R.id.refresh);
                    if (swipe != null) {
                        // Binding is only created once all four children (list, header,
                        // empty-state include, refresh layout) are found; any gap falls through to
                        // the exception below.
                        this.binding = new SwipeListBinding2((LinearLayout) view, recycler, header, empty, swipe);
                        LinearLayout root = (LinearLayout) view;
                        return root;
                    }
                    id = R.id.refresh;
                } else {
                    id = R.id.no_data;
                }
            } else {
                id = R.id.header;
            }
        }
        // The exception names the missing view's resource, for example the refresh ID when only
        // the SwipeRefreshLayout is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CurrentAffairsViewModel vm = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        this.currentAffairsViewModel = vm;
        // Starts the first load as soon as the view exists; the list appears later through
        // setNewBlogs.
        vm.getNewBlogs(this);
        if (!AppUtils.isEmpty(this.title)) {
            this.binding.message.setText(this.title);
        } else {
            this.binding.message.setText("Blogs");
        }
        // The header text is set, but the header itself stays hidden.
        this.binding.message.setVisibility(View.GONE);
        // Pull-to-refresh is handled by RefreshListener2, built with this fragment and the code 6.
        this.binding.swipeRefresh.setOnRefreshListener(new RefreshListener2(this, 6));
    }

    @Override
    public void setNewBlogs(List<NewBlogsDataModel> blogs) {
        // The spinner is stopped first so it clears on both the filled and the empty outcome.
        this.binding.swipeRefresh.setRefreshing(false);
        if (!AppUtils.isEmpty(blogs)) {
            this.binding.emptyState.root.setVisibility(View.GONE);
            this.binding.recycler.setVisibility(View.VISIBLE);
            // A new adapter is created and attached on every delivery, so each refresh replaces
            // the previous adapter instead of updating it.
            this.adapter = new BlogListAdapter(this);
            PreferenceUtils.setupRecyclerView(this.binding.recycler);
            RecyclerView recyclerView = this.binding.recycler;
            recyclerView.setAdapter(this.adapter);
            // The list goes through the adapter's differ with no completion callback.
            this.adapter.differ.submitList(blogs, null);
            return;
        }
        // The empty branch, taken when AppUtils.isEmpty reports the list empty, hides the list and
        // shows "No Blogs".
        this.binding.recycler.setVisibility(View.GONE);
        this.binding.emptyState.root.setVisibility(View.VISIBLE);
        this.binding.emptyState.text.setText("No Blogs");
    }
}
