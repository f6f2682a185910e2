/*
 * Builds a tabbed test series screen whose tabs are named by localised title strings. onCreateView
 * gets the view model and fills fragments with titles according to which series the model reports
 * and to config flags; onViewCreated wires a ViewPager and TabLayout over those titles, then asks
 * the view model to fetch all, free, my and live series. getFragment and switchToAllCourses map
 * titles back to content, so fragments and resources must be set in onCreateView before the pager
 * is built. The tab list reflects the view model's state at view creation, since the fetches run
 * afterwards.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callback.TestSeriesView;
import app.config.AppConfig;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesFragment extends CustomFragment implements TestSeriesView {

    private String title;
    public ArrayList<String> fragments;
    public Resources resources;
    private ViewPager viewPager;
    /**
     * Without an updated configuration, the defaults are: my test series off, previous year papers
     * on, telegram off. Each is on only when the config value is the string "1".
     */
    private boolean enableMyTestSeries = AppConfig.isConfigurationUpdated() ? "1".equals((AppConfig.getConfiguration().getTest().getENABLE_MY_TEST_SERIES())) : false;
    private boolean previousYearInTestSeries = AppConfig.isConfigurationUpdated() ? "1".equals((AppConfig.getConfiguration().getTest().getPREVIOUS_YEAR_IN_TEST_SERIES())) : true;
    private boolean telegramInTestSeries = AppConfig.isConfigurationUpdated() ? "1".equals((AppConfig.getConfiguration().getTest().getTELEGRAM_IN_TEST_SERIES())) : false;
    private TestSeriesViewModel testSeriesViewModel;
    private TestSeriesFragment testSeriesFragment;
    private AppConfig configHelper = AppConfig.INSTANCE;

    private final boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();

    private final String getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();

    @SuppressLint("SuspiciousIndentation")
    private void populateTestSeriesFragment() {
        // The order of this chain fixes the tab order. With live and my series present and all
        // flags on, the result is Live, My, All, Previous year, Telegram.
        if (testSeriesViewModel.isLiveTestSeriesPresent() && testSeriesViewModel.isMyTestSeriesPresent()) {
                fragments.add(resources.getString(R.string.live_test_series));
                if (enableMyTestSeries)
                fragments.add(resources.getString(R.string.my_test_series));
                fragments.add(resources.getString(R.string.all_test_series));
        }
        else if (testSeriesViewModel.isLiveTestSeriesPresent()) {
            fragments.add(resources.getString(R.string.live_test_series));
            fragments.add(resources.getString(R.string.all_test_series));
        }
        else if (testSeriesViewModel.isMyTestSeriesPresent()) {
            if (enableMyTestSeries)
            fragments.add(resources.getString(R.string.my_test_series));
            fragments.add(resources.getString(R.string.all_test_series));
        }
        else
            fragments.add(resources.getString(R.string.all_test_series));


        if(previousYearInTestSeries) {
            fragments.add(resources.getString(R.string.previous_year_papers));
        }

        if(telegramInTestSeries)
        fragments.add(resources.getString(R.string.telegram));

        // When the model reports no my series but the flag is on, My is appended last; with
        // nothing present, for example, the tabs become All, Previous year, My.
        if(!testSeriesViewModel.isMyTestSeriesPresent()){
            if (enableMyTestSeries)
            fragments.add(resources.getString(R.string.my_test_series));
        }

        // Single-tab mode discards everything built above and leaves only All, which later hides
        // the TabLayout.
        if (AppUtils.isSingleTabMode()) {
            fragments.clear();
            fragments.add(resources.getString(R.string.all_test_series));
        }
    }

    public Fragment getFragment(int i) {
        final String fragment = fragments.get(i);
        // Tabs are matched by their display string, so a title that matches none of the known
        // strings falls back to AllTestSeriesFragment.
        if (fragment.equals(resources.getString(R.string.live_test_series)))
            return new LiveTestSeriesFragment();
        else if (fragment.equals(resources.getString(R.string.my_test_series)))
            return new MyTestSeriesFragment(testSeriesFragment);
        else if (fragment.equals(resources.getString(R.string.all_test_series)))
            return new AllTestSeriesFragment();
        else if (fragment.equals(resources.getString(R.string.previous_year_papers)))
            return new FreeTestSeriesFragment();
        else if (fragment.equals(resources.getString(R.string.telegram)))
            return new TelegramTestSeriesFragment();

        return new AllTestSeriesFragment();
    }

    /**
     * The title becomes the heading text in onViewCreated; with the no-arg constructor it stays
     * null.
     */
    public TestSeriesFragment(String title) {
        this.title = title;
    }

    public TestSeriesFragment() {
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeries) {
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> testSeries) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series2, container, false);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesFragment = this;
        fragments = new ArrayList<>();
            // getActivity() must be non-null here, so the fragment has to be attached when its
            // view is created.
            resources = getActivity().getResources();
            populateTestSeriesFragment();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        viewPager = view.findViewById(R.id.test_series_tabs_viewPager);
        TextView heading = view.findViewById(R.id.test_series_heading);
        heading.setText(title);
        heading.setVisibility(View.GONE);

        if (AppUtils.isSingleTabMode()) {
            heading.setVisibility(View.GONE);
        }

        YoutubeClassPagerAdapter youtubeClassPagerAdapter = new YoutubeClassPagerAdapter(this, getChildFragmentManager(), 3);
        viewPager.setAdapter(youtubeClassPagerAdapter);

        // The offscreen limit keeps every other page alive, e.g. 4 pages give a limit of 3; with
        // one page it stays 1.
        int pageLimit = 1;
        if (youtubeClassPagerAdapter.getCount() > 1)
            pageLimit = youtubeClassPagerAdapter.getCount() - 1;

        viewPager.setOffscreenPageLimit(pageLimit);
        tabLayout.setupWithViewPager(viewPager);
        TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(tabLayoutOnPageChangeListener);
        tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(viewPager,1));

        // The fetches start after the tab titles are fixed, so their results cannot add or remove
        // tabs in this view.
        testSeriesViewModel.fetchAllTestSeries(testSeriesFragment,0, "");
        testSeriesViewModel.fetchFreeTestSeries(testSeriesFragment);
        testSeriesViewModel.fetchMyTestSeries(testSeriesFragment);
        testSeriesViewModel.fetchLiveTestSeries(testSeriesFragment);

        // Tabs show only when there is more than one title, e.g. hidden in single-tab mode.
        if (fragments.size() > 1)
            tabLayout.setVisibility(View.VISIBLE);
        else
            tabLayout.setVisibility(View.GONE);

        if(enableCustomTabLayout)
            FragmentUtils.applyCustomTabLayout(tabLayout, getCustomTabLayoutType);
    }

    @Override
    public void setMyTest() {
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel testSeriesModel) {
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
    }

    /**
     * Selects the All Test Series tab, wherever it sits among the tabs.
     */
    public void switchToAllCourses() {
        // The position is looked up by title, so it follows whatever order
        // populateTestSeriesFragment produced, e.g. index 2 when Live and My precede All.
        viewPager.setCurrentItem(fragments.indexOf(resources.getString(R.string.all_test_series)));
    }

    @Override
    public void setLayoutForNoConnection() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
