/*
 * Shows blog categories as tabs over a ViewPager2, with pull-to-refresh and an empty/error panel.
 * onCreateView inflates and binds the views. onViewCreated registers observers on the view model,
 * turns on the spinner and starts the load. A categories emission stores the list and rebuilds the
 * pager and tabs, while an error emission shows its message in the empty-state panel. The binding
 * is only valid between onCreateView and onDestroyView, and the categories field is shared with
 * the tab-title callback, which indexes into it by page position.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentBlogWithCategoriesBinding;
import app.config.AppConfig;
import com.tornevo.core.activity.CategoryPagerAdapter;
import com.tornevo.core.model.BlogCategoryModel;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.BlogWithCategoriesViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import v9.EmptyStateBinding;

public final class BlogWithCategoriesFragment extends CustomFragment {

    private FragmentBlogWithCategoriesBinding _binding;
    /**
     * Fails with an exception if called before onCreateView or after onDestroyView, when _binding
     * is null.
     */
    private FragmentBlogWithCategoriesBinding getBinding() {
        FragmentBlogWithCategoriesBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }
    /**
     * The view model is created on the first getViewModel call, not when the fragment is
     * constructed.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BlogWithCategoriesViewModel.class), new OwnerProviderLambda(this, 0), new FragmentOwnerProvider(this), new OwnerProviderLambda(this, 1));
    private final BlogWithCategoriesViewModel getViewModel() {
        return (BlogWithCategoriesViewModel) this.viewModelDelegate.getValue();
    }
    public String title;
    /**
     * Replaced wholesale on each categories emission; tab titles are read from it by position.
     */
    private List<BlogCategoryModel> categories = EmptyList.INSTANCE;
    private TabLayoutMediator tabLayoutMediator;
    private final boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();
    private final String getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();

    public static final int $stable = 8;
    public static final BlogWithCategoriesCompanion Companion = new BlogWithCategoriesCompanion();

    // Entry points used by the listener and observer helper classes.
    public static void bindTab(BlogWithCategoriesFragment this$0, TabLayout.Tab tab, int position) {
        setupViewPager$lambda$0(this$0, tab, position);
    }

    public static Unit handleError(BlogWithCategoriesFragment this$0, String it) {
        return setupObservers$lambda$1(this$0, it);
    }

    public static void handleRefresh(BlogWithCategoriesFragment this$0) {
        onViewCreated$lambda$0(this$0);
    }

    public static Unit handleCategories(BlogWithCategoriesFragment this$0, List it) {
        return setupObservers$lambda$0(this$0, it);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_blog_with_categories, container, false);
        // id is updated before each lookup, so the exception below names the first required view
        // that was not found.
        int id = R.id.noData;
        View noDataView = ViewBindings.findChildViewById(view, R.id.noData);
        if (noDataView != null) {
            EmptyStateBinding noData = EmptyStateBinding.bind(noDataView);
            // The layout root is itself the SwipeRefreshLayout, so it is passed as both the root
            // and the swipeRefresh field.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    this._binding = new FragmentBlogWithCategoriesBinding(swipeRefresh, noData, swipeRefresh, tabLayout, viewPager);
                    return this.getBinding().root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding views it no longer owns; later
        // getBinding calls will throw.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers use the view lifecycle owner, so they are removed with the view and registered
        // again on each onViewCreated.
        this.setupObservers();
        // The spinner stays on until either the categories observer or the error observer turns it
        // off.
        this.getBinding().swipeRefresh.setRefreshing(true);
        this.getViewModel().loadCategoriesAndBlogs();
        this.getBinding().swipeRefresh.setOnRefreshListener(new RefreshAndTabListener(this));
    }

    private static final void onViewCreated$lambda$0(BlogWithCategoriesFragment this$0) {
        // On a pull-to-refresh, this hides any earlier error before the reload. SwipeRefreshLayout
        // has already shown its spinner for the gesture.
        this$0.getBinding().noData.root.setVisibility(View.GONE);
        this$0.getViewModel().loadCategoriesAndBlogs();
    }

    private final void setupObservers() {
        LiveData liveData = this.getViewModel().getCategories();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        liveData.observe(owner, new CallbackObserverWrapper(new ObserverLambda(this, 0), 2));
        liveData = this.getViewModel().getError();
        owner = this.getViewLifecycleOwner();
        liveData.observe(owner, new CallbackObserverWrapper(new ObserverLambda(this, 1), 2));
    }

    private static final Unit setupObservers$lambda$0(BlogWithCategoriesFragment this$0, List it) {
        this$0.getBinding().swipeRefresh.setRefreshing(false);
        // A null emission throws here instead of replacing the list.
        Intrinsics.checkNotNull(it);
        // Stored before setupViewPager so the new adapter and the tab-title callback both see the
        // new list.
        this$0.categories = it;
        this$0.setupViewPager();
        return Unit.INSTANCE;
    }

    private static final Unit setupObservers$lambda$1(BlogWithCategoriesFragment this$0, String it) {
        this$0.getBinding().swipeRefresh.setRefreshing(false);
        // Existing tabs and pages are left as they are; only the message panel is shown over them.
        this$0.getBinding().noData.root.setVisibility(View.VISIBLE);
        this$0.getBinding().noData.messageText.setText(it);
        return Unit.INSTANCE;
    }

    private final void setupViewPager() {
        this.getBinding().noData.root.setVisibility(View.GONE);
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(this, this.categories);
        // The previous mediator is detached before the adapter is swapped, so its listeners stop
        // driving the tab layout. attach then rebuilds the tabs from the new adapter.
        if (this.tabLayoutMediator != null) {
            this.tabLayoutMediator.detach();
        }
        this.getBinding().viewPager.setAdapter(adapter);
        // With autoRefresh set to true, the mediator repopulates the tabs whenever the adapter's
        // data changes.
        this.tabLayoutMediator = new TabLayoutMediator(this.getBinding().tabLayout, this.getBinding().viewPager, true, new RefreshAndTabListener(this));
        this.tabLayoutMediator.attach();
        // Every reload returns to the first page. For example, a user on the fourth tab is taken
        // back to tab 0 after a refresh.
        this.getBinding().tabLayout.selectTab(this.getBinding().tabLayout.getTabAt(0));
        this.getBinding().viewPager.setCurrentItem(0, false);
        // Styling runs after attach because the tabs only exist once the mediator has created
        // them.
        if (this.enableCustomTabLayout) {
            FragmentUtils.applyCustomTabLayout(this.getBinding().tabLayout, this.getCustomTabLayoutType);
        }

    }

    private static final void setupViewPager$lambda$0(BlogWithCategoriesFragment this$0, TabLayout.Tab tab, int position) {
        // position is also an index into categories, so position 2 gets the third category's exam
        // category text.
        tab.setText(this$0.categories.get(position).getExam_category());
    }
}
