/*
 * Shows purchases in two titled tabs, courses then test series, using a ViewPager and a TabLayout.
 * onCreateView inflates the layout and wraps its pager and tabs in a binding, failing at once if
 * either is missing. onViewCreated then builds the adapter, fills its title list through
 * populateFragment, and links the pager and the tabs. The custom tab style settings are read once,
 * when the fragment object is constructed.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import app.binding.ViewPagerTabsBinding;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class SeparatePurchasesFragment extends CustomFragment {

    private ViewPagerTabsBinding binding;
    private TitledPagerAdapter pagerAdapter;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private final boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();
    private final String getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();

    /**
     * Titles go in tab order, so index 0 is courses and index 1 is test series. The adapter's
     * titles list must already exist, and onViewCreated creates it before calling this.
     */
    private void populateFragment() {
        String courses = AppUtils.getString(R.string.separate_purchases_courses_title);
        pagerAdapter.titles.add(courses);

        String testSeries = AppUtils.getString(R.string.separate_purchases_test_series_title);
        pagerAdapter.titles.add(testSeries);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_separate_purchases_layout, null, false);
        // id follows the view being checked, so the exception names the first one missing: if the
        // pager exists but the tabs do not, id is switched to purchase_tabs before the throw.
        int id = R.id.purchase_pager;
        ViewPager pager = ViewBindings.findChildViewById(view, R.id.purchase_pager);
        if (pager != null) {
            id = R.id.purchase_tabs;
            TabLayout tabs = ViewBindings.findChildViewById(view, R.id.purchase_tabs);
            if (tabs != null) {
                // The cast expects the layout's root to be a LinearLayout and throws
                // ClassCastException otherwise.
                LinearLayout root = (LinearLayout) view;
                binding = new ViewPagerTabsBinding(root, pager, tabs);
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager fm = getChildFragmentManager();
        pagerAdapter = new TitledPagerAdapter(fm, 1);
        pagerAdapter.titles = new ArrayList<>();
        // Both titles are added before the adapter reaches the pager and the TabLayout, because
        // setupWithViewPager builds its tabs from the adapter as it stands at that call.
        populateFragment();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(binding.viewPager, 1));
        if (enableCustomTabLayout) {
            FragmentUtils.applyCustomTabLayout(binding.tabLayout, getCustomTabLayoutType);
        }
    }
}
