/*
 * Builds a tabbed pager whose tabs are chosen by configuration flags. The three flags are computed
 * once, when the instance is created. When AppConfig reports an updated configuration, a flag is
 * true only if its value equals "1"; otherwise every flag defaults to true. onCreateView binds the
 * layout, and onViewCreated links the tabs to the pager and calls setUpPager. setUpPager creates
 * the child fragments, gives them this fragment's arguments, and adds up to three of them as
 * pages.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.binding.ViewPagerBinding2;
import app.config.AppConfig;

import com.tornevo.core.adapter.JobsPagerAdapter;
import com.tornevo.core.utils.AppUtils;
import com.classcast.studymantra.R;

public class ZoneFragment extends CustomFragment {
    public static final String TAG = "ZoneFragment";
    private ViewPagerBinding2 binding;
    private AppConfig configHelper = AppConfig.INSTANCE;

    /**
     * Example: after a configuration update, a value of "0" or null gives false and "1" gives
     * true; before any update the tab is shown by default.
     */
    private final Boolean myCourseInMyZone = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getMY_COURSE_IN_MY_ZONE()) : true;
    private final Boolean timetableInMyZone = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getTIMETABLE_IN_MY_ZONE()) : true;
    private final Boolean recentClassesInMyZone = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getRECENT_CLASSES_IN_MY_ZONE()) : true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zone, container, false);
        binding=ViewPagerBinding2.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tabs are linked to the pager before setUpPager assigns its adapter.
        binding.tabs.setupWithViewPager(binding.pager);
        setUpPager();
    }

    public void setUpPager() {
        // The child fragment manager makes the tab fragments children of this fragment rather than
        // of the activity.
        JobsPagerAdapter adapter = new JobsPagerAdapter(getChildFragmentManager());

        final Fragment myCourseFragment = new MyCourseFragment();
        new AllCourseFragment();
        final Fragment studyPassPurchases=new StudyPassPurchasesFragment();
        final Fragment timeTableFragment=new TimeTableVideoFragment();
        final Fragment recentClassesFragment=new RecentClassesFragment();
        new MyTestSeriesFragment();
        final Fragment eBookFragment=new EBookFragment(true);

        // Each child receives this fragment's own arguments, so whatever the zone was opened with
        // reaches every tab.
        myCourseFragment.setArguments(getArguments());
        studyPassPurchases.setArguments(getArguments());
        timeTableFragment.setArguments(getArguments());
        recentClassesFragment.setArguments(getArguments());
        eBookFragment.setArguments(getArguments());

        // Only the tabs enabled in the configuration are shown
        if(myCourseInMyZone) adapter.addFragment(myCourseFragment, AppUtils.getString(R.string.zone_my_course_title));
        // Pages are added in a fixed order (my course, timetable, recent classes). If all three
        // flags are false, the pager has no pages.
        if(timetableInMyZone)
            adapter.addFragment(timeTableFragment, AppUtils.getString(R.string.zone_live_class_title));
        if (recentClassesInMyZone) adapter.addFragment(recentClassesFragment, AppUtils.getString(R.string.zone_recent_class_title));

        // A limit of 2 keeps two pages on each side of the current one, so with at most three
        // tabs, every page stays loaded from any position.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(adapter);

    }
}
