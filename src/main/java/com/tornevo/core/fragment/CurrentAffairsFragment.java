/*
 * Builds the current affairs screen as a tab strip over a ViewPager, with one page per enabled
 * content section. Which sections appear, their titles and their preferred positions are read from
 * AppConfig each time an instance is constructed. onCreateView binds the layout's required views
 * into a CurrentAffairsBinding. onViewCreated then runs populateFragmentList, which fills
 * tabTitles and the title-to-fragment map, followed by setAdapter, which hands both to the pager
 * adapter. Because the two steps share those fields, setAdapter must run after
 * populateFragmentList, and an exception from either step switches the screen to the empty state.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;
import app.config.AppConfig;
import databinding.CurrentAffairsBinding;
import logging.DebugLog;
import pager.DownloadPagerAdapter;
import v9.EmptyStateBinding;

public class CurrentAffairsFragment extends CustomFragment {

    private AppConfig configHelper = AppConfig.INSTANCE;
    private String titleText;

    private CurrentAffairsBinding binding;

    private List<String> tabTitles;
    private Map<String, Fragment> tabs;

    /**
     * Each section is enabled when its configuration value is "1". Before any configuration
     * update, every section defaults on except PDF, which defaults off.
     */
    private final boolean videos = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS()) : true;
    private final boolean daily = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS()) : true;
    private final boolean monthly = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS()) : true;
    private final boolean quiz = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS()) : true;
    private final boolean pdf = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS()) : false;
    private final boolean bytes = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS()) : true;
    /**
     * A position of -1 or lower leaves a section where the enable order put it. Zero or more moves
     * it to that index in populateFragmentList.
     */
    private final int videosPosition = AppConfig.getVideosCurrentAffairsPosition();
    private final int dailyPosition = AppConfig.getDailyCurrentAffairsPosition();
    private final int monthlyPosition = AppConfig.getMonthlyCurrentAffairsPosition();
    private final int quizPosition = AppConfig.getQuizCurrentAffairsPosition();
    private final int pdfPosition = AppConfig.getPdfCurrentAffairsPosition();
    private final int bytesPosition = AppConfig.getBytesCurrentAffairsPosition();
    private final String videosTitle = AppConfig.getCurrentAffairsVideosTitle();
    private final String dailyTitle = AppConfig.getCurrentAffairsDailyTitle();
    private final String monthlyTitle = AppConfig.getCurrentAffairsMonthlyTitle();
    private final String quizTitle = AppConfig.getCurrentAffairsQuizTitle();
    private final String pdfTitle = AppConfig.getCurrentAffairsPdfTitle();
    private final String bytesTitle = AppConfig.getCurrentAffairsBytesTitle();

    /**
     * This is unboxed in setAdapter, so a null value throws inside the guarded block in
     * onViewCreated and ends in the empty state.
     */
    private final Boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();
    private final String getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();

    public CurrentAffairsFragment() {}

    public CurrentAffairsFragment(String title) { this.titleText = title; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root gets no layout params from the
        // container. The root must be a LinearLayout for the cast below.
        View view = inflater.inflate(R.layout.fragment_current_affairs, null, false);
        // id always holds the view being looked up at that moment, so the exception below names
        // the first required child that is missing.
        int id = R.id.main_layout;
        LinearLayout mainLayout = ViewBindings.findChildViewById(view, R.id.main_layout);
        if (mainLayout != null) {
            id = R.id.no_data;
            View noData = ViewBindings.findChildViewById(view, R.id.no_data);
            if(noData != null) {
               EmptyStateBinding emptyState = EmptyStateBinding.bind(noData);
               id = R.id.tabs;
               TabLayout tabs = ViewBindings.findChildViewById(view, R.id.tabs);
               if(tabs != null) {
                   id = R.id.title;
                   TextView title = ViewBindings.findChildViewById(view, R.id.title);
                   if(title != null) {
                       id = R.id.view_pager;
                       ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.view_pager);
                       if(viewPager != null) {
                           LinearLayout rootView = (LinearLayout) view;
                           binding = new CurrentAffairsBinding(rootView, mainLayout, title, viewPager, tabs, emptyState);
                           return rootView;
                       }
                   }
               }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title falls back to "Current Affairs" when none was passed, and it stays hidden
        // unless populateFragmentList finds exactly one tab.
        binding.title.setText(AppUtils.isEmpty(titleText) ? "Current Affairs" : titleText);
        binding.title.setVisibility(View.GONE);

        // Any failure while building the tabs or the adapter, such as a configured position out of
        // range, replaces the whole screen with the generic no_data_text message.
        try {
            populateFragmentList();
            setAdapter();
        } catch (Exception e) {
            e.printStackTrace();
            binding.noData.layout.setVisibility(View.VISIBLE);
            binding.noData.text.setText(requireContext().getResources().getString(R.string.no_data_text));
            binding.mainLayout.setVisibility(View.GONE);
        }
    }

    private void populateFragmentList() {
        // Titles are first added in a fixed enable order, and only enabled sections take part in
        // the moves below.
        tabTitles = new ArrayList<>();
        tabs = new ArrayMap(0);

        if (videos) tabTitles.add(videosTitle);
        if (daily) tabTitles.add(dailyTitle);
        if (monthly) tabTitles.add(monthlyTitle);
        if (quiz) tabTitles.add(quizTitle);
        if (pdf) tabTitles.add(pdfTitle);
        if (bytes) tabTitles.add(bytesTitle);

        // Each move removes a title and reinserts it at its configured index, in this order, so a
        // later move can shift a title placed earlier. For example, [Videos, Daily, Monthly, Quiz,
        // Bytes] with dailyPosition 0 becomes [Daily, Videos, Monthly, Quiz, Bytes]. An index
        // greater than the number of remaining titles throws IndexOutOfBoundsException, which
        // onViewCreated catches. With equal titles, indexOf moves the first match.
        if (videos && videosPosition > -1) tabTitles.add(videosPosition, tabTitles.remove(tabTitles.indexOf(videosTitle)));
        if (daily && dailyPosition > -1) tabTitles.add(dailyPosition, tabTitles.remove(tabTitles.indexOf(dailyTitle)));
        if (monthly && monthlyPosition > -1) tabTitles.add(monthlyPosition, tabTitles.remove(tabTitles.indexOf(monthlyTitle)));
        if (quiz && quizPosition > -1) tabTitles.add(quizPosition, tabTitles.remove(tabTitles.indexOf(quizTitle)));
        if (pdf && pdfPosition > -1) tabTitles.add(pdfPosition, tabTitles.remove(tabTitles.indexOf(pdfTitle)));
        if (bytes && bytesPosition > -1) tabTitles.add(bytesPosition, tabTitles.remove(tabTitles.indexOf(bytesTitle)));

        // With no enabled section, the no_current_affairs message is shown. With a single section,
        // the plain title replaces the tab strip.
        if (AppUtils.isEmpty(tabTitles)) {
            binding.noData.layout.setVisibility(View.VISIBLE);
            binding.noData.text.setText(requireContext().getResources().getString(R.string.no_current_affairs));
            binding.mainLayout.setVisibility(View.GONE);
        } else if (tabTitles.size() == 1) {
            binding.mainLayout.setVisibility(View.VISIBLE);
            binding.noData.layout.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.tabs.setVisibility(View.GONE);
        } else {
            binding.mainLayout.setVisibility(View.VISIBLE);
            binding.noData.layout.setVisibility(View.GONE);
        }

        tabTitles.toString();
        DebugLog.loge();

        // The map gets a fragment for every section, enabled or not, keyed by title. If two titles
        // are equal, the later put replaces the earlier fragment under that key.
        tabs.put(videosTitle, new CurrentAffairsVideoFragment());
        tabs.put(dailyTitle, new DailyFragment());
        tabs.put(monthlyTitle, new MonthlyFragment());
        tabs.put(quizTitle, new QuizListFragment("current affairs", R.id.cf_fragment_container));
        tabs.put(pdfTitle, new CurrentAffairsPDFFragment());
        tabs.put(bytesTitle, new CurrentAffairsByteFragment());
    }

    private void setAdapter() {
        // The child fragment manager owns the pages because they are nested inside this fragment.
        DownloadPagerAdapter adapter = new DownloadPagerAdapter(getChildFragmentManager());
        adapter.setData(tabTitles, tabs);
        // Linking the tabs to the pager before the adapter is set lets TabLayout, which then
        // follows the pager's adapter changes, build its tabs when the adapter is attached.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(adapter);

        // The limit keeps every page alive: five pages give 4. A single page falls back to 1, the
        // lowest limit ViewPager uses.
        int offscreenPageLimit;
        if (adapter.fragments.size() > 1) {
            offscreenPageLimit = adapter.fragments.size() - 1;
        } else {
            offscreenPageLimit = 1;
        }

        // Up to three tabs share the width, and four or more scroll.
        if (adapter.fragments.size() > 3) {
            binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        }
                    
        binding.viewPager.setOffscreenPageLimit(offscreenPageLimit);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.addOnTabSelectedListener(new ViewPagerTabListener(binding.viewPager, 1));

        if (enableCustomTabLayout) FragmentUtils.applyCustomTabLayout(binding.tabs, getCustomTabLayoutType);
    }
}
