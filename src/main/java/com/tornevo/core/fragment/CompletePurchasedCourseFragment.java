/*
 * Builds the tab list for a purchased-course screen and turns each tab back into a child fragment.
 * onViewCreated reads the course, test and purchase arguments and splits the selected course's
 * comma-separated VOD course ids into vodList. getTabOrderingFromBuild then picks one of two
 * builders: populateFragmentsFromConfig when the course's tab control is "0" and the paid-course
 * tab flag is on, otherwise populateFragments driven by AppUtils.getTabOrdering. Both builders
 * fill the shared fragments title list, setAdapter attaches the pager adapter built around this
 * fragment, and getFragment matches a page's title to pick the fragment class. setLiveModel
 * rebuilds the list when live data arrives.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.PurchasedCourseBinding2;
import app.callback.CompletionView;
import app.callback.UpcomingLiveView;
import app.config.AppConfig;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener;

import logging.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Tabbed screen for a purchased course. Tab titles are kept in fragments and used as keys that map
 * each page index to a child fragment. VOD course tabs sit together, at the end of the list unless
 * the ordering places them first.
 */
public class CompletePurchasedCourseFragment extends CustomFragment implements UpcomingLiveView, CompletionView {

    /**
     * Course ids from the selected course's VOD field, in their original order. Entry i belongs to
     * the tab titled vodTitle + " " + (i + 1), so its order must stay the same as the order of the
     * VOD titles in fragments.
     */
    private final List<String> vodList = new ArrayList<>();
    /**
     * Tab titles in display order. A title's index is its page index, and getFragment looks up
     * titles by that index, so every builder must leave the list in final tab order.
     */
    List<String> fragments;
    private CoursePagerAdapter viewPagerAdapter;
    /**
     * Taken from CourseViewModel in onViewCreated and possibly null. setTabsFromConfig and the VOD
     * parsing both check for null before reading it.
     */
    private CourseModel selectedCourseModel;
    private String courseID;
    private String testID;
    private String isPurchased;
    private Activity activity;
    /**
     * Set by getTabOrderingFromBuild and changed later by setLiveModel through setRecorded. It
     * must be assigned before setLiveModel runs or populateFragments reads a null.
     */
    private PurchasedTabOrderingClass tabOrderingClass;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Each flag is true only when the config value is exactly "1". When configuration is not yet
     * updated, the defaults apply: live/upcoming, recorded, test and recordedFirstInFolder become
     * true and the rest false. Only pcLiveUpcoming and pcDoubtBuddy also fall back to their
     * default when the value is empty. For the others, an empty or null value gives false, because
     * "1".equals(null) is false.
     */
    private final Boolean vodCourses = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getCourse().getVOD_COURSES()) : false,
        showRequestFormInMyCourses = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES()) : false,
        configPaidCourseTabs = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getCourse().getCONFIG_PAID_COURSE_TABS()) : false,
        pcLiveUpcoming = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING()) ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING()) : true,
        pcRecorded = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_RECORDED()) : true,
        pcRecordedUpcoming = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING()) : false,
        pcTest = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_TEST()) : true,
        pcTelegram = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_TELEGRAM()) : false,
        pcAllDoubts = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS()) : false,
        pcMyDoubts = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_MY_DOUBTS()) : false,
        pcDemo = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_DEMO()) : false,
        pcFeed = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_FEED()) : false,
        pcLiveDoubts = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS()) : false,
        pcVideoDoubts = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_VIDEO_DOUBTS()) : false,
        pcQuiz = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_QUIZ()) : false,
        pcOnlyUpcoming = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING()) : false,
        pcGroups = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_GROUPS()) : false,
        recordedFirstInFolder = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getCourse().getRECORDED_FIRST_IN_FOLDER()) : true,
        pcDoubtBuddy = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY()) ? "1".equals(AppConfig.getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY()) : false;

    /**
     * Read once, when the fragment is constructed. setAdapter checks it after the tabs exist and
     * applies the custom tab layout type then.
     */
    private final boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();

    /**
     * Once configuration is updated, each title is taken as stored. Only pcGroupsTitle falls back
     * to "Groups" when the stored value is empty. These strings are both the labels added to
     * fragments and the keys getFragment compares against in the config path.
     */
    private final String pcLiveUpcomingTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_TITLE() : "Live",
        pcRecordedTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_RECORDED_TITLE() : "Content",
        pcRecordedUpcomingTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_TITLE() : "Recorded Upcoming",
        pcTestTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_TEST_TITLE() : "Test",
        pcTelegramTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_TELEGRAM_TITLE() : "Telegram",
        pcAllDoubtsTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_TITLE() : "Forum",
        pcMyDoubtsTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_MY_DOUBTS_TITLE() : "My Forum",
        pcDemoTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_DEMO_TITLE() : "Demo",
        pcFeedTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_FEED_TITLE() : "Feed",
        pcLiveDoubtsTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_TITLE() : "Live Doubts",
        pcVideoDoubtsTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_VIDEO_DOUBTS_TITLE() : "Video Doubts",
        pcQuizTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_QUIZ_TITLE() : "Quiz",
        pcOnlyUpcomingTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_TITLE() : "Timetable",
        pcGroupsTitle = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_GROUPS_TITLE()) ? AppConfig.getConfiguration().getPaidCourse().getPC_GROUPS_TITLE() : "Groups",
        pcDoubtBuddyTitle = AppConfig.getPaidCourseDoubtBuddyTitle();

    /**
     * A position of -1 leaves the tab where the first pass of populateFragmentsFromConfig put it.
     * Live, recorded and test default to 1, 0 and 2 when their value is empty. Any non-numeric
     * value makes Integer.parseInt throw NumberFormatException while the fragment is being
     * constructed.
     */
    private final int pcAllDoubtsPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) : -1,
        pcMyDoubtsPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_MY_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_MY_DOUBTS_POSITION()) : -1,
        pcDemoPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_DEMO_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_DEMO_POSITION()) : -1,
        pcFeedPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_FEED_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_FEED_POSITION()) : -1,
        pcLiveDoubtsPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) : -1,
        pcQuizPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_QUIZ_POSITION())  ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_QUIZ_POSITION()) : -1,
        pcOnlyUpcomingPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) : -1,
        pcGroupsPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_GROUPS_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_GROUPS_POSITION()) : -1,
        pcDoubtBuddyPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY_POSITION()) : -1,
        pcLiveUpcomingPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) : 1,
        pcRecordedPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_RECORDED_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_RECORDED_POSITION()) : 0,
        pcRecordedUpcomingPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) : -1,
        pcTestPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_TEST_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_TEST_POSITION()) : 2,
        pcTelegramPosition = AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getPaidCourse().getPC_TELEGRAM_POSITION()) ? Integer.parseInt(AppConfig.getConfiguration().getPaidCourse().getPC_TELEGRAM_POSITION()) : -1;

    /**
     * VOD tabs are titled vodTitle followed by a space and a 1-based number. With "VOD" and two
     * ids, the titles are "VOD 1" and "VOD 2". The recorded, live and test names are the keys for
     * the ordering path in getFragment.
     */
    private final String vodTitle = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getCourse().getVOD_TITLE() : "VOD",
        recordedTabName = AppConfig.isConfigurationUpdated() ? AppConfig.getConfiguration().getCourse().getRECORDED_TAB_NAME() : "Content",
        liveTabName = AppConfig.getLiveTabName(),
        testTabName = AppConfig.getTestTabName(),
        getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();

    /**
     * Assigned in onCreateView. Every view access below assumes it is set, so those methods must
     * run only while the view exists.
     */
    private PurchasedCourseBinding2 binding;
    private LiveUpcomingViewModel liveUpcomingViewModel;


    /**
     * Moves a title that is already in the list to a target index. Each call runs after the
     * earlier moves, so later calls can shift tabs that were placed before them.
     */
    private void addFragment(boolean addFragment, int position, String title) {
        // A disabled tab or a position of -1 leaves the list unchanged. The same condition that
        // added the title in the first pass is passed in, so the title is present when it gets
        // removed here.
        if(addFragment && position>-1) {
            fragments.remove(title);
            // After the title is removed, an index past the end is appended instead of inserted.
            // This avoids IndexOutOfBoundsException. For example, position 7 in a 3-item list adds
            // the title as the 4th tab.
            if(fragments.size() < position) {
                fragments.add(title);
            }else {
                fragments.add(position, title);
            }
        }
    }

    /**
     * Example with vodTitle "VOD" and two ids: in [Live, Test, VOD 1, VOD 2], first is 2, so
     * positions 2 and 3 match and positions 0, 1 and 4 do not.
     */
    private boolean checkConditionForVOD(int currentPosition) {
        if (vodList.isEmpty()) {
            return false;
        }
        // VOD tabs are the vodList.size() entries starting at the first VOD title. An empty
        // vodList never matches.
        int first = fragments.indexOf(vodTitle + " 1");
        return first > -1 && currentPosition >= first && currentPosition - first < vodList.size();
    }

    // VOD tabs are consecutive entries of the tab list
    private String getCourseIDForVOD(int currentPosition) {
        // Maps a VOD tab index to its vodList entry, counted from the first VOD title. Call this
        // only after checkConditionForVOD returns true, because earlier positions give a negative index.
        return vodList.get(currentPosition - fragments.indexOf(vodTitle + " 1"));
    }

    /**
     * Computes the tab ordering for the selected course, then builds the title list and sets the
     * adapter, but only while the fragment is attached. The please-wait dialog shown in
     * onViewCreated is dismissed on both paths.
     */
    private void getTabOrderingFromBuild() {
        setTabsFromConfig();

        DebugLog.log();
        if(selectedCourseModel != null && !AppUtils.isEmpty(selectedCourseModel.getEnableTabsControl())) {
            selectedCourseModel.getEnableTabsControl();
            DebugLog.log();
        }
        // The ordering depends on the course model, testID and isPurchased, so onViewCreated must
        // read the arguments and the course before calling this.
        tabOrderingClass = AppUtils.getTabOrdering(selectedCourseModel, testID, isPurchased);
        // When the fragment is detached, the list is not built and the adapter is not set. Only
        // the wait dialog is closed.
        if(isAdded()) {
            if(setTabsFromConfig()) populateFragmentsFromConfig();
            else populateFragments();
            // Must follow the list build. The adapter gets its page count and content from the
            // fragments list that was just filled.
            setAdapter();
        }
        else dismissPleaseWaitDialog();
    }

    /**
     * Creates the adapter around this fragment and its child fragment manager. It also links the
     * pager and tab layout both ways, so a swipe selects the matching tab and a tab tap moves the
     * pager. This must run before setAdapter, which reads viewPagerAdapter.
     */
    private void initViewPagerAdapter() {
        viewPagerAdapter = new CoursePagerAdapter(this, getChildFragmentManager());
        binding.viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(binding.viewPager,1));
    }

    /**
     * True only when both the live list and the upcoming list are empty under AppUtils.isEmpty.
     * upcomingLiveModel must not be null.
     */
    private boolean isLiveAndUpcomingDataEmpty(UpcomingLiveModel upcomingLiveModel) {
        return AppUtils.isEmpty(upcomingLiveModel.getLive())&&AppUtils.isEmpty(upcomingLiveModel.getUpcoming());
    }

    /**
     * Click handler for the request form button that onViewCreated wires with a method reference.
     * The View argument is not needed.
     */
    private void onRequestFormClick(View v) {
        openRequestForm();
    }

    /**
     * Opens the request form in place of the content container and passes this course's id under
     * the same "courseid" key this fragment reads its own arguments with.
     */
    private void openRequestForm() {
        RequestFormFragment requestFragment = new RequestFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseID);
        requestFragment.setArguments(bundle);
        FragmentUtils.replaceFragment(activity, R.id.content, requestFragment, "RequestFormFragment");
    }

    /**
     * Ordering path: builds a new list from the tabOrderingClass flags. getFragment matches on
     * these same titles, so a title added here needs a matching branch there, or it falls through
     * to the LiveUpcomingCourseFragment default.
     */
    private void populateFragments() {
        fragments = new ArrayList<>();
        // With VOD courses enabled, recorded always comes after live and test, and
        // recordedFirstInFolder is not consulted.
        if(vodCourses) {
            // Demo is checked before the VOD block, so when both are set to come first, Demo is
            // tab 0 and the VOD tabs start at 1.
            if (tabOrderingClass.getDemoAsFirst())
                fragments.add("Demo");
            // Placing the VOD titles here keeps them consecutive, which is the range
            // checkConditionForVOD relies on.
            if (tabOrderingClass.getVodAsFirst())
                for (int i = 1; i <= vodList.size(); i++) fragments.add(vodTitle + " " + i);
            if (tabOrderingClass.getLiveAndUpcoming())
                fragments.add(liveTabName);
            if (tabOrderingClass.getTest())
                fragments.add(testTabName);
            if (tabOrderingClass.getRecorded()) fragments.add(vodList.isEmpty() ? recordedTabName : recordedTabName);
            if (tabOrderingClass.getRecordedUpcoming())
                fragments.add("All");
            if (tabOrderingClass.getOnlyUpcoming())
                fragments.add("Timetable");
            if (tabOrderingClass.getTelegram())
                fragments.add(activity.getResources().getString(R.string.course_telegram_title));
            if (tabOrderingClass.getAllDoubts())
                fragments.add(AppUtils.getString(R.string.all_doubts_tab_title));
            if (tabOrderingClass.getMyDoubts())
                fragments.add(AppUtils.getString(R.string.my_doubts));
            if (tabOrderingClass.getFeed())
                fragments.add(activity.getResources().getString(R.string.feed_tab_title));
            if (tabOrderingClass.getLiveDoubts())
                fragments.add(activity.getResources().getString(R.string.live_doubts));
            if (tabOrderingClass.getVideoDoubts())
                fragments.add(activity.getResources().getString(R.string.video_doubts));
            if (tabOrderingClass.getQuiz())
                fragments.add(activity.getResources().getString(R.string.quiz));
            if (tabOrderingClass.getGroups())
                fragments.add(pcGroupsTitle);
            if (tabOrderingClass.getDoubtBuddy())
                fragments.add(pcDoubtBuddyTitle);

            // When VOD ids are not placed first, they go after every other tab, so the
            // mapping in getFragment lines up with vodList order.
            if (!tabOrderingClass.getVodAsFirst())
                for (int i = 1; i <= vodList.size(); i++) fragments.add(vodTitle + " " + i);
        }else {
            // Without VOD courses, recordedFirstInFolder decides where the recorded tab goes. With
            // recorded, live and test all on, the order is recorded, live, test when it is true,
            // and live, test, recorded when it is false.
            if(tabOrderingClass.getDemoAsFirst()) fragments.add("Demo");
            // Exactly one of this line and the recorded line after test can add the recorded tab,
            // because they test opposite values of recordedFirstInFolder.
            if(tabOrderingClass.getRecorded() && recordedFirstInFolder) fragments.add(recordedTabName);
            if(tabOrderingClass.getLiveAndUpcoming()) fragments.add(liveTabName);
            if(tabOrderingClass.getTest()) fragments.add(testTabName);
            if(tabOrderingClass.getRecorded() && !recordedFirstInFolder) fragments.add(recordedTabName);
            if(tabOrderingClass.getRecordedUpcoming()) fragments.add("All");
            if(tabOrderingClass.getOnlyUpcoming()) fragments.add("Timetable");
            if(tabOrderingClass.getTelegram()) fragments.add(activity.getResources().getString(R.string.course_telegram_title));
            if (tabOrderingClass.getAllDoubts())
                fragments.add(AppUtils.getString(R.string.all_doubts_tab_title));
            if (tabOrderingClass.getMyDoubts())
                fragments.add(AppUtils.getString(R.string.my_doubts));
            if (tabOrderingClass.getFeed())
                fragments.add(activity.getResources().getString(R.string.feed_tab_title));
            if (tabOrderingClass.getLiveDoubts())
                fragments.add(activity.getResources().getString(R.string.live_doubts));
            if (tabOrderingClass.getVideoDoubts())
                fragments.add(activity.getResources().getString(R.string.video_doubts));
            if (tabOrderingClass.getQuiz())
                fragments.add(activity.getResources().getString(R.string.quiz));
            if (tabOrderingClass.getGroups())
                fragments.add(pcGroupsTitle);
            if (tabOrderingClass.getDoubtBuddy())
                fragments.add(pcDoubtBuddyTitle);
        }

        // Closes the wait dialog that onViewCreated opened. setLiveModel also reaches this line
        // when it rebuilds the list.
        dismissPleaseWaitDialog();
    }

    /**
     * Builds the tab titles from the paid-course config flags. This clears the current list
     * before adding to it. The first pass adds enabled tabs in a fixed order. Test
     * needs a non-empty testID other than "0". Telegram and both doubt tabs need a logged-in user
     * and isPurchased "1". Demo needs isPurchased "0".
     */
    private void populateFragmentsFromConfig() {
        // The list is cleared in place, not replaced, so it must already exist. onViewCreated
        // creates it before any builder runs.
        fragments.clear();
        if(pcLiveUpcoming) fragments.add(pcLiveUpcomingTitle);
        if(pcRecorded) fragments.add(pcRecordedTitle);
        if(pcRecordedUpcoming) fragments.add(pcRecordedUpcomingTitle);
        // The test tab needs a non-empty testID that is not "0". The same condition is repeated in
        // the addFragment call below so the title is only moved when it was added.
        if(pcTest && !AppUtils.isEmpty(testID) && !testID.equals("0")) fragments.add(pcTestTitle);
        // isPurchased is compared with "1".equals, so a null argument counts as not purchased
        // instead of throwing.
        if(pcTelegram && !AppUtils.isLoggedOut() && "1".equals(isPurchased)) fragments.add(pcTelegramTitle);
        if(pcAllDoubts && !AppUtils.isLoggedOut() && "1".equals(isPurchased)) fragments.add(pcAllDoubtsTitle);
        if(pcMyDoubts && !AppUtils.isLoggedOut() && "1".equals(isPurchased)) fragments.add(pcMyDoubtsTitle);
        // Demo is the reverse case: it is shown only when isPurchased is exactly "0". A null or
        // other value hides it.
        if(pcDemo && "0".equals(isPurchased)) fragments.add(pcDemoTitle);
        if(pcFeed) fragments.add(pcFeedTitle);
        if(pcLiveDoubts) fragments.add(pcLiveDoubtsTitle);
        if(pcVideoDoubts) fragments.add(pcVideoDoubtsTitle);
        if(pcQuiz) fragments.add(pcQuizTitle);
        if(pcOnlyUpcoming) fragments.add(pcOnlyUpcomingTitle);
        if(pcGroups) fragments.add(pcGroupsTitle);
        if(pcDoubtBuddy) fragments.add(pcDoubtBuddyTitle);

        fragments.toString();
        DebugLog.log();
        // Second pass: moves each enabled tab to its configured index in this fixed sequence.
        // Example with positions empty after a config update (live 1, recorded 0, test 2): [Live,
        // Content, Test] becomes [Content, Live, Test] after the live move, stays that way after
        // recorded goes to 0, and stays that way after test goes to 2.
        addFragment(pcLiveUpcoming, pcLiveUpcomingPosition, pcLiveUpcomingTitle);
        addFragment(pcRecorded, pcRecordedPosition, pcRecordedTitle);
        addFragment(pcRecordedUpcoming, pcRecordedUpcomingPosition, pcRecordedUpcomingTitle);
        // The condition passed here must match the first-pass condition exactly. Otherwise
        // addFragment could insert a title that was never added, without removing anything first.
        addFragment(pcTest && !AppUtils.isEmpty(testID) && !testID.equals("0"), pcTestPosition, pcTestTitle);
        addFragment(pcTelegram && !AppUtils.isLoggedOut() && "1".equals(isPurchased), pcTelegramPosition, pcTelegramTitle);
        addFragment(pcAllDoubts && !AppUtils.isLoggedOut() && "1".equals(isPurchased), pcAllDoubtsPosition, pcAllDoubtsTitle);
        addFragment(pcMyDoubts && !AppUtils.isLoggedOut() && "1".equals(isPurchased), pcMyDoubtsPosition, pcMyDoubtsTitle);
        addFragment(pcDemo && "0".equals(isPurchased), pcDemoPosition, pcDemoTitle);
        addFragment(pcFeed, pcFeedPosition, pcFeedTitle);
        addFragment(pcLiveDoubts, pcLiveDoubtsPosition, pcLiveDoubtsTitle);
        addFragment(pcQuiz, pcQuizPosition, pcQuizTitle);
        addFragment(pcOnlyUpcoming, pcOnlyUpcomingPosition, pcOnlyUpcomingTitle);
        addFragment(pcGroups, pcGroupsPosition, pcGroupsTitle);
        addFragment(pcDoubtBuddy, pcDoubtBuddyPosition, pcDoubtBuddyTitle);
        fragments.toString();
        DebugLog.log();
        // VOD tabs are appended after all reordering, so they stay in the consecutive range that
        // checkConditionForVOD and getCourseIDForVOD rely on.
        if(vodCourses)
            for (int i = 1; i <= vodList.size(); i++) fragments.add(vodTitle + " " + i);
        // Both builders end by closing the wait dialog, so a caller only needs to open it once
        // before building.
        dismissPleaseWaitDialog();
    }

    /**
     * Attaches the adapter and configures the tab strip for the current page count. Calling it
     * again after a rebuild, as setLiveModel does, reattaches the same adapter so the pager picks
     * up the new list.
     */
    private void setAdapter() {
        DebugLog.log();
        binding.viewPager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.getCount();
        DebugLog.log();
        // More than four pages switches to scrollable tabs. Four or fewer keeps fixed tabs that
        // share the width.
        if(viewPagerAdapter.getCount()>4) {
            int width = 0;
            TabLayout tabLayout = binding.tabLayout;
            for (int i = 0; i < tabLayout.getChildCount(); i++) {
                View v = tabLayout.getChildAt(i);
                // measure(0, 0) passes MeasureSpec UNSPECIFIED with size 0, so each child reports
                // its natural width. Those widths are summed into the minimum width.
                v.measure(0, 0);
                width += v.getMeasuredWidth();
            }

            // The tab layout is given at least the combined natural width of its direct children
            // before scrolling mode is set.
            tabLayout.setMinimumWidth(width);
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else{
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // GRAVITY_FILL is set after the mode for both branches, so the fixed and scrollable
        // layouts use the same gravity setting.
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The offscreen limit keeps every page but the current one alive, and is never below 1.
        // Five pages give a limit of 4. One page or zero pages give 1.
        int offS = 1;
        if(viewPagerAdapter.getCount()>1) {
            offS= viewPagerAdapter.getCount()-1;
        }
        binding.viewPager.setOffscreenPageLimit(offS);
        // Builds the tabs from the pager's adapter. This must come after setAdapter and before the
        // custom layout step, so that the tabs exist to be styled.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The custom tab layout is applied to tabs that were just created, so it has to follow
        // setupWithViewPager.
        if(enableCustomTabLayout) {
            FragmentUtils.applyCustomTabLayout(binding.tabLayout, getCustomTabLayoutType);
        }
    }

    /**
     * Chooses the config builder only when the course exists, its tab-control value is exactly
     * "0", and configPaidCourseTabs is on. Any other case, including a null course or an empty
     * value, uses the ordering path.
     */
    private boolean setTabsFromConfig() {
        if(selectedCourseModel != null && !AppUtils.isEmpty(selectedCourseModel.getEnableTabsControl())) {
            // equals is called on the stored value, which the isEmpty check above has already
            // covered.
            if(selectedCourseModel.getEnableTabsControl().equals("0"))
                    return configPaidCourseTabs;
                else return false;
        }else return false;
    }

    /**
     * Completion callback: onViewCreated passes this fragment to getVideoMarkAsCompletion when
     * video mark-as-complete is enabled. The map of completed ids is handed unchanged to
     * AppUtils.markAsCompleted.
     */
    @Override
    public void markedAsCompleted(Map<String, Integer> markedAsCompleteID) {
        AppUtils.markAsCompleted(activity, false, markedAsCompleteID, 0);
    }

    /**
     * Always closes the wait dialog. Only show == true changes visibility. A false value does not
     * restore views that an earlier call hid.
     */
    @Override
    public void noData(boolean show) {
        dismissPleaseWaitDialog();
        // Hides the tabs, pager and request button together so the no-data layout is the only
        // visible content.
        if(show) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.requestFormButton.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the binding without attaching it to container and returns its root. The binding is
     * kept for onViewCreated and later callbacks.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PurchasedCourseBinding2.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Ordered setup. Arguments and view models come first, then the pager wiring, then VOD ids,
     * then the tab build. Each step reads state that the steps before it set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity is cached for resource lookups, fragment replacement and completion
        // marking. It is null if the fragment is detached at this point.
        activity = getActivity();
        sharedPreferences = AppUtils.getSharedPreferences(activity);
        fragments = new ArrayList<>();
        // getArguments() must not be null. Callers must supply "courseid", "testid" and
        // "isPurchased", and these are passed on to every child fragment through getFragment.
        courseID = getArguments().getString("courseid");
        testID = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");
        // The view models are scoped to this fragment through ViewModelProvider(this), so they
        // live as long as this fragment does.
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        // The adapter and pager listeners must exist before getTabOrderingFromBuild calls
        // setAdapter.
        initViewPagerAdapter();
        // The course model is read before the completion request and before tab ordering, because
        // both depend on it.
        selectedCourseModel = courseViewModel.getSelectedCourseModel();

        // Passes this fragment as the CompletionView, so markedAsCompleted can be called back with
        // completed ids.
        if(AppConfig.isVideoMarkAsComplete())
            folderCourseViewModel.getVideoMarkAsCompletion(this, selectedCourseModel, false);

        // vodList must be filled before the tabs are built, because every builder adds one VOD
        // title per entry.
        if(vodCourses) {
            if(selectedCourseModel != null && !AppUtils.isEmpty(selectedCourseModel.getVodCourses())) {
                // Inside this block, the local list named vodCourses shadows the Boolean field.
                // The split regex removes spaces around commas. For example, "12 , 15,,20" yields
                // 12, 15, an empty string, and 20, and the empty string is skipped below.
                List<String> vodCourses = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
                // Only non-empty ids reach vodList, so each VOD tab corresponds to a real id.
                if (!AppUtils.isEmpty(vodCourses))
                    for (String vodCourse : vodCourses)
                        if(!AppUtils.isEmpty(vodCourse))
                            vodList.add(vodCourse);
            }
            vodList.toString();
            DebugLog.log();
        }

        // The dialog opened here is closed by whichever builder runs, or in
        // getTabOrderingFromBuild when the fragment is not added.
        showPleaseWaitDialog();
        // Runs before the request-button setup, so the tabs may already be built when the button
        // visibility is set.
        getTabOrderingFromBuild();
        // Only this config flag decides whether the request button shows. noData can still hide it
        // later.
        if(showRequestFormInMyCourses) {
            binding.requestFormButton.setVisibility(View.VISIBLE);
        }else {
            binding.requestFormButton.setVisibility(View.GONE);
        }
        // The listener is set whether or not the button is visible. A hidden button cannot be
        // tapped, so this has no effect while hidden.
        binding.requestFormButton.setOnClickListener(this::onRequestFormClick);
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Builds a new child fragment for the tab at position. Every fragment receives the course,
     * test and purchase values plus isFolderCourse false. The title at that index decides which
     * class is created.
     */
    public Fragment getFragment(int position) {
        String fragmentTitle = fragments.get(position);
        Bundle args = new Bundle();
        args.putString("courseid", courseID);
        args.putString("testid", testID);
        args.putString("isPurchased", isPurchased);
        args.putBoolean("isFolderCourse", false);
        // VOD tabs are checked first, in both paths. A page in the VOD range always becomes a
        // StudyMyCourseFragment, whatever its title would otherwise match.
        if(vodCourses) {
            if(checkConditionForVOD(position)) {
                // This overwrites "courseid" in the shared bundle with the VOD entry's own id. For
                // [Live, VOD 1, VOD 2] with ids 12 and 15, page 2 gets 15.
                args.putString("courseid", getCourseIDForVOD(position));
                StudyMyCourseFragment studyMyCourseActivity = new StudyMyCourseFragment();
                studyMyCourseActivity.setArguments(args);
                return studyMyCourseActivity;
            }
        }

        // Must make the same choice that built the list, so the titles are compared against the
        // same set of names. When two configured titles are equal, the first matching branch wins.
        if(setTabsFromConfig()) {
            if(fragmentTitle.equals(pcRecordedTitle)){
                StudyMyCourseFragment studyMyCourseActivity = new StudyMyCourseFragment();
                studyMyCourseActivity.setArguments(args);
                return studyMyCourseActivity;
            }else if(fragmentTitle.equals(pcRecordedUpcomingTitle)){
                RecordedUpcomingFragment recordedUpcomingFragment = new RecordedUpcomingFragment();
                recordedUpcomingFragment.setArguments(args);
                return recordedUpcomingFragment;
            }else if(fragmentTitle.equals(pcLiveUpcomingTitle)){
                LiveUpcomingCourseFragment liveUpcomingCourseFragment = new LiveUpcomingCourseFragment();
                liveUpcomingCourseFragment.setArguments(args);
                return liveUpcomingCourseFragment;
            }else if(fragmentTitle.equals(pcTelegramTitle)){
                TelegramFragment telegramFragment = new TelegramFragment();
                telegramFragment.setArguments(args);
                return telegramFragment;
            }else if(fragmentTitle.equals(pcDemoTitle)){
                DemoFragment demoFragment = new DemoFragment();
                demoFragment.setArguments(args);
                return demoFragment;
            }else if(fragmentTitle.equals(pcTestTitle)){
                CourseTestSeriesFragment courseTestSeriesFragment = new CourseTestSeriesFragment();
                courseTestSeriesFragment.setArguments(args);
                return courseTestSeriesFragment;
            }else if(fragmentTitle.equals(pcAllDoubtsTitle)){
                // The all-doubts and my-doubts tabs share DoubtFragment and differ only in the
                // first newInstance flag. The shared bundle is then set on the result.
                DoubtFragment doubtFragment = new DoubtFragment().newInstance(false, true, false, courseID);
                doubtFragment.setArguments(args);
                return doubtFragment;
            }else if(fragmentTitle.equals(pcMyDoubtsTitle)){
                DoubtFragment doubtFragment = new DoubtFragment().newInstance(true, true, false, courseID);
                doubtFragment.setArguments(args);
                return doubtFragment;
            }else if(fragmentTitle.equals(pcFeedTitle)){
                FeedFragment feedFragment = new FeedFragment();
                feedFragment.setArguments(args);
                return feedFragment;
            }else if(fragmentTitle.equals(pcOnlyUpcomingTitle)){
                UpcomingSectionOnlineCourseFragment upcomingSectionOnlineCourseFragment = new UpcomingSectionOnlineCourseFragment();
                upcomingSectionOnlineCourseFragment.setArguments(args);
                return  upcomingSectionOnlineCourseFragment;
            }else if(fragmentTitle.equals(pcLiveDoubtsTitle)){
                CourseLiveDoubtsFragment courseLiveDoubtsFragment = new CourseLiveDoubtsFragment();
                courseLiveDoubtsFragment.setArguments(args);
                return courseLiveDoubtsFragment;
            }else if(fragmentTitle.equals(pcVideoDoubtsTitle)) {
                VideoDoubtFragment videoDoubtFragment = new VideoDoubtFragment();
                videoDoubtFragment.setArguments(args);
                return videoDoubtFragment;
            } else if(fragmentTitle.equals(pcQuizTitle)) {
                CourseQuizFragment courseQuizFragment = new CourseQuizFragment();
                courseQuizFragment.setArguments(args);
                return courseQuizFragment;
            }else if(fragmentTitle.equals(pcGroupsTitle)) {
                // The groups tab uses FolderCourseChatRoomsFragment created through
                // newInstance(false). In both paths it is matched on pcGroupsTitle.
                FolderCourseChatRoomsFragment courseLiveFragment = new FolderCourseChatRoomsFragment().newInstance(false);
                courseLiveFragment.setArguments(args);
                return courseLiveFragment;
            }else if(fragmentTitle.equals(pcDoubtBuddyTitle)) {
                DoubtBuddyNewFragment doubtBuddyFragment = new DoubtBuddyNewFragment();
                doubtBuddyFragment.setArguments(args);
                return doubtBuddyFragment;
            }else{
                // Any title not matched above, including a null-free title from another source,
                // falls back to the live and upcoming fragment.
                LiveUpcomingCourseFragment liveUpcomingCourseFragment = new LiveUpcomingCourseFragment();
                liveUpcomingCourseFragment.setArguments(args);
                return liveUpcomingCourseFragment;
            }
        } else{
            // Ordering path: the "All", "Demo" and "Timetable" literals below must match the exact
            // strings populateFragments adds. Resource titles are looked up again through
            // AppUtils.getString.
            if(fragmentTitle.equals(recordedTabName)){
                StudyMyCourseFragment studyMyCourseActivity = new StudyMyCourseFragment();
                studyMyCourseActivity.setArguments(args);
                return studyMyCourseActivity;
            }else if(fragmentTitle.equals("All")){
                RecordedUpcomingFragment recordedUpcomingFragment = new RecordedUpcomingFragment();
                recordedUpcomingFragment.setArguments(args);
                return recordedUpcomingFragment;
            }else if(fragmentTitle.equals(liveTabName)){
                LiveUpcomingCourseFragment liveUpcomingCourseFragment = new LiveUpcomingCourseFragment();
                liveUpcomingCourseFragment.setArguments(args);
                return liveUpcomingCourseFragment;
            }else if(fragmentTitle.equals(AppUtils.getString(R.string.course_telegram_title))){
                TelegramFragment telegramFragment = new TelegramFragment();
                telegramFragment.setArguments(args);
                return telegramFragment;
            }else if(fragmentTitle.equals("Demo")){
                DemoFragment demoFragment = new DemoFragment();
                demoFragment.setArguments(args);
                return demoFragment;
            }else if(fragmentTitle.equals(testTabName)){
                CourseTestSeriesFragment courseTestSeriesFragment = new CourseTestSeriesFragment();
                courseTestSeriesFragment.setArguments(args);
                return courseTestSeriesFragment;
            }else if(fragmentTitle.equals(AppUtils.getString(R.string.all_doubts_tab_title))){
                DoubtFragment doubtFragment = new DoubtFragment().newInstance(false, true, false, courseID);
                doubtFragment.setArguments(args);
                return doubtFragment;
            }else if(fragmentTitle.equals(AppUtils.getString(R.string.my_doubts))){
                DoubtFragment doubtFragment = new DoubtFragment().newInstance(true, true, false, courseID);
                doubtFragment.setArguments(args);
                return doubtFragment;
            }else if(fragmentTitle.equals(AppUtils.getString(R.string.feed_tab_title))){
                FeedFragment feedFragment = new FeedFragment();
                feedFragment.setArguments(args);
                return feedFragment;
            }else if(fragmentTitle.equals("Timetable")){
                UpcomingSectionOnlineCourseFragment upcomingSectionOnlineCourseFragment = new UpcomingSectionOnlineCourseFragment();
                upcomingSectionOnlineCourseFragment.setArguments(args);
                return  upcomingSectionOnlineCourseFragment;
            }else if(fragmentTitle.equals(AppUtils.getString(R.string.live_doubts))) {
                CourseLiveDoubtsFragment courseLiveDoubtsFragment = new CourseLiveDoubtsFragment();
                courseLiveDoubtsFragment.setArguments(args);
                return courseLiveDoubtsFragment;
            }else if(fragmentTitle.equals(AppUtils.getString(R.string.video_doubts))) {
                VideoDoubtFragment videoDoubtFragment = new VideoDoubtFragment();
                videoDoubtFragment.setArguments(args);
                return videoDoubtFragment;
            } else if(fragmentTitle.equals(AppUtils.getString(R.string.quiz))) {
                CourseQuizFragment courseQuizFragment = new CourseQuizFragment();
                courseQuizFragment.setArguments(args);
                return courseQuizFragment;
            }else if(fragmentTitle.equals(pcGroupsTitle)) {
                FolderCourseChatRoomsFragment courseLiveFragment = new FolderCourseChatRoomsFragment().newInstance(false);
                courseLiveFragment.setArguments(args);
                return courseLiveFragment;
            }else if(fragmentTitle.equals(pcDoubtBuddyTitle)) {
                DoubtBuddyNewFragment doubtBuddyFragment = new DoubtBuddyNewFragment();
                doubtBuddyFragment.setArguments(args);
                return doubtBuddyFragment;
            }
            else{
                // Default for the ordering path. This is the same fallback as in the config path,
                // so an unmatched title still produces a page rather than null.
                LiveUpcomingCourseFragment liveUpcomingCourseFragment = new LiveUpcomingCourseFragment();
                liveUpcomingCourseFragment.setArguments(args);
                return liveUpcomingCourseFragment;
            }
        }
    }

    public void redirect() {
        String tabRedirect = "";
        if(AppUtils.isEmpty(tabRedirect)) return;
        if(fragments.contains(tabRedirect)) {
            binding.viewPager.setCurrentItem(fragments.indexOf(tabRedirect));
        }
    }

    /**
     * Live-data callback. The recorded tab is enabled only when there is neither live nor upcoming
     * data, then the list and adapter are rebuilt. The result affects only the ordering path,
     * because populateFragmentsFromConfig uses pcRecorded instead.
     */
    @Override
    public void setLiveModel(UpcomingLiveModel upcomingLiveModel) {
        isLiveAndUpcomingDataEmpty(upcomingLiveModel);

        DebugLog.log();
        // Changes the shared ordering in place, so any later rebuild keeps this recorded decision
        // until the next callback.
        tabOrderingClass.setRecorded(isLiveAndUpcomingDataEmpty(upcomingLiveModel));
        // The same builder choice as in getTabOrderingFromBuild. Both builders close the wait
        // dialog, and setAdapter then reattaches the pager to the rebuilt list.
        if(setTabsFromConfig()) populateFragmentsFromConfig();
        else populateFragments();
        setAdapter();
    }

    @Override
    public void setPreviousLive(List<AllRecordModel> liveModelList) {

    }
}
