/*
 * Shows the sub-categories of one course category, either as a single embedded sub-category screen
 * or as tabbed pages. onViewCreated restores the category, gets the activity-scoped
 * CourseViewModel and wires the pager, tabs and swipe-to-refresh, then calls observe(). If the
 * view model holds no courses yet, observe() shows a wait dialog and starts a full course fetch
 * whose reply comes back through setCourses. Otherwise it observes the category's sub-category
 * LiveData at once. Both paths end in onSuccessGettingSubCategories, which chooses the layout from
 * the sub-category list.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.callback.CourseView;
import com.tornevo.core.adapter.CategoryPagerAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import app.config.AppConfig;
import app.binding.SwipeTabsBinding;

import java.util.ArrayList;
import java.util.List;

public class CategoryCourseFragment2 extends CustomFragment implements CourseView {

    public static final String TAG = "CategoryCourseFragment2";
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private ProgressDialog progressDialog;
    private String category;
    private Activity activity;
    private SwipeTabsBinding binding;
    private CourseViewModel courseViewModel;
    private CategoryPagerAdapter adapter;
    private CourseResponseModel courses;
    /**
     * Both tab-layout settings are read once, when the fragment instance is created, and are used
     * after every sub-category update.
     */
    private final boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();
    private final String getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();

    public CategoryCourseFragment2() {
    }

    /**
     * The category is kept in this field and in the arguments, from which it is restored when the
     * fragment is recreated through the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public CategoryCourseFragment2(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_category_course_2, null, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // required view that was not found.
        int i = R.id.fragment_layout;
        FrameLayout fragmentLayout = ViewBindings.findChildViewById(v, R.id.fragment_layout);
        if (fragmentLayout != null) {
            i = R.id.subcategory_viewpager;
            ViewPager subcategoryViewpager = ViewBindings.findChildViewById(v, R.id.subcategory_viewpager);
            if (subcategoryViewpager != null) {
                i = R.id.swipe_layout;
                SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(v, R.id.swipe_layout);
                if (swipeLayout != null) {
                    i = R.id.test_series_tabs;
                    TabLayout testSeriesTabs = ViewBindings.findChildViewById(v, R.id.test_series_tabs);
                    if (testSeriesTabs != null) {
                        LinearLayout rootView = (LinearLayout) v;
                        // The binding is assembled by hand from the four found views, and every
                        // later method reads views through it, so onCreateView must have run
                        // before any of them.
                        binding = new SwipeTabsBinding(rootView, fragmentLayout, subcategoryViewpager, swipeLayout, testSeriesTabs);
                        return rootView;
                    }
                }
            }
        }
        String missingId = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Driven by the pager's scroll callback: refresh is enabled only while the pager rests exactly
     * on a page (pixel offset 0), so a horizontal swipe between pages is not read as a
     * pull-to-refresh.
     */
    private void enableDisableSwipeRefresh(boolean enable) {
        if (binding.swipeLayout == null)
            return;
        binding.swipeLayout.setEnabled(enable);
    }

    private void handleObservedCategory(CourseSubCategoryResponse response) {
        if (response != null) {
            onSuccessGettingSubCategories(response);
        }
    }

    /**
     * When no courses are cached, the return ends here and the category is observed later from
     * setCourses, after the fetch replies.
     */
    private void observe() {
        if (AppUtils.isEmpty(courseViewModel.getAllCourse())) {
            showPleaseWaitDialog();
            courseViewModel.fetchAllCourses(this);
            return;
        } else if (getActivity() != null) {
            // The observer is bound to this fragment's view lifecycle.
            courseViewModel.getCategory(category).observe(getViewLifecycleOwner(), this::handleObservedCategory);
        }
    }

    /**
     * Sub-categories named "all" are ignored when deciding the layout. For example, types
     * ["all","physics"] filter to ["physics"], so a CourseSubCategoryFragment for "physics" fills
     * the frame. Types ["all","physics","chemistry"] leave two entries, so the pager is used
     * instead.
     */
    public void onSuccessGettingSubCategories(CourseSubCategoryResponse subCategories) {
        List<SubCategoryType> filteredSubCategories = excludingAllSubCategory(subCategories.getTypes());
        activity = getActivity();
        if (!AppUtils.isEmpty(filteredSubCategories) && filteredSubCategories.size() == 1) {
            if (isAdded() && activity != null) {
                Fragment f1 = new CourseSubCategoryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("category", category);
                bundle.putString("sub_category", filteredSubCategories.get(0).getType());
                f1.setArguments(bundle);

                binding.fragmentLayout.setVisibility(View.VISIBLE);
                binding.swipeLayout.setVisibility(View.GONE);
                FragmentUtils.replaceFragment(requireActivity(), binding.fragmentLayout.getId(), f1, "COURSE_CATEGORY");
            }
        } else if (isAdded() && activity != null) {
            binding.fragmentLayout.setVisibility(View.GONE);
            binding.swipeLayout.setVisibility(View.VISIBLE);
            // The pager adapter gets the unfiltered list, so an "all" entry still appears as a tab
            // here.
            adapter = new CategoryPagerAdapter(getChildFragmentManager(), subCategories.getTypes(), category, false);
            binding.subcategoryViewpager.setAdapter(adapter);
        }
        // Custom tab styling is applied after either branch, including the single-sub-category
        // case where the tabs sit in the hidden swipe layout.
        if (enableCustomTabLayout)
            FragmentUtils.setCustomTabLayout(binding.testSeriesTabs, getCustomTabLayoutType);
    }

    /**
     * Builds a new list in the original order, dropping every entry whose type matches "all" in
     * any letter case, such as "All" or "ALL".
     */
    private List<SubCategoryType> excludingAllSubCategory(List<SubCategoryType> subCategories) {
        List<SubCategoryType> list = new ArrayList<>();
        for (SubCategoryType subCategory : subCategories) {
            if (!subCategory.getType().equalsIgnoreCase("all"))
                list.add(subCategory);
        }
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A category set by the constructor takes precedence; after the system recreates the
        // fragment through the no-argument constructor, it is read back from the arguments.
        if (category == null && getArguments() != null)
            category = getArguments().getString("category");
        // Scoped to the activity, so the cached course list is shared with other fragments of the
        // same activity and survives this fragment's view being recreated.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        progressDialog = new ProgressDialog(getContext());

        binding.subcategoryViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                enableDisableSwipeRefresh(positionOffsetPixels == 0);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A pull-to-refresh re-fetches every course; the reply arrives in setCourses, which stops
        // the spinner.
        binding.swipeLayout.setOnRefreshListener(() -> {
            courseViewModel.fetchAllCourses(this);

        });

        // The tabs are linked to the pager before any adapter is set; they fill from the adapter
        // once onSuccessGettingSubCategories attaches one.
        binding.testSeriesTabs.setupWithViewPager(binding.subcategoryViewpager);
        observe();
    }

    @Override
    public void setLayoutForNoConnection() {

    }

    /**
     * The passed list is not read. Sub-categories are taken from the view model's category
     * LiveData, and the getView check is needed because getViewLifecycleOwner requires a created
     * view.
     */
    @Override
    public void setCourses(List<CourseModel> batches) {
        if (binding.swipeLayout.isRefreshing())
            binding.swipeLayout.setRefreshing(false);
        dismissPleaseWaitDialog();
        if (getActivity() != null && getView() != null) {
            courseViewModel.getCategory(category).observe(getViewLifecycleOwner(), this::handleSetCoursesResponse);
        }
    }

    private void handleSetCoursesResponse(CourseSubCategoryResponse subCategories) {
        if (subCategories != null) {
            onSuccessGettingSubCategories(subCategories);
        }
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void setSelectedCourse(CourseModel model) {

    }

    @Override
    public void setCourseSubs(List<CourseModel> batches) {

    }
}
