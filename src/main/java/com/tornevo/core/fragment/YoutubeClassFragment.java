/*
 * Builds a free course's content screen, either as one content fragment or as a tabbed pager whose
 * tabs depend on whether live classes exist. onViewCreated reads the exam id and name, shows a
 * wait dialog and checks the configuration. With live classes off it populates at once; otherwise
 * it asks the view model for live data and waits for the StudyDataView answer in
 * setLiveAndUpcomingData or noData. populateFragments then fills the tab-title list, builds the
 * pager and dismisses the dialog, and getFragment turns each title back into a fragment.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.YoutubeClassBinding;
import app.callback.StudyDataView;
import app.config.AppConfig;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import logging.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class YoutubeClassFragment extends CustomFragment implements StudyDataView {

    private YoutubeClassBinding binding;
    private Activity activity;

    private String examId;
    private String examName;
    /**
     * Tab titles in pager order. getFragment picks a fragment by comparing these titles, so the
     * strings added in populateFragments and the checks in getFragment must match.
     */
    List<String> fragments;
    private boolean ONLY_RECORDED;

    private FreeCourseTabOrdering tabOrdering;
    private FreeCoursesViewModel viewModel;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Live tabs default to shown while the configuration is not yet updated; after that, only the
     * value "1" turns them on.
     */
    private boolean showLiveInFreeCourses = configHelper.isConfigurationUpdated() ? "1".equals(configHelper.getConfiguration().getCourse().getSHOW_LIVE_IN_FREE_COURSES()) : true;
    private final boolean enableCustomTabLayout = configHelper.isCustomTabLayoutEnabled();
    private final String getCustomTabLayoutType = configHelper.getCustomTabLayoutType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = YoutubeClassBinding.inflate(getLayoutInflater());
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        fragments = new ArrayList<>();
        binding.youTubeTitle.setText(examName);
        ONLY_RECORDED = !showLiveInFreeCourses;
        tabOrdering = new FreeCourseTabOrdering(false, false, false, true);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        // Dismissed at the end of populateFragments, on both the single-content path and the
        // tabbed path.
        showPleaseWaitDialog();
        if (isAdded()) {
            getTabOrderingFromBuild();
        }
    }

    private void getTabOrderingFromBuild() {
        if (ONLY_RECORDED) {
            tabOrdering.setRecordedAsFirst(true);
            populateFragments();
        } else {
            // In the live path only the Live tab is enabled, not Live and Upcoming.
            // recordedAsFirst stays true when the answer comes through noData, so Content then
            // comes first.
            tabOrdering.setRecordedAsFirst(true);
            tabOrdering.setLiveAndUpcoming(false);
            tabOrdering.setOnlyLive(true);
            viewModel.getLive(examId, "1", this);
        }
    }

    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> data) {
        // Content leads only when live data came back with items. For example, an empty list gives
        // the order Live, Content, while a non-empty one gives Content, Live.
        tabOrdering.setRecordedAsFirst(AppUtils.hasItems(data));
        if (isAdded()) {
            populateFragments();
        } else {
            if (binding != null) {
                if (binding.root != null) {
                    // When the fragment is not attached, the work is posted to the root view's
                    // queue; populateFragments checks isAdded again and returns if it is still
                    // detached.
                    binding.root.post(this::populateFragments);
                }
            }
        }
    }

    private void populateFragments() {
        if (!isAdded()) {
            DebugLog.log();
            return;
        }
        tabOrdering.toString();
        DebugLog.log();
        // Single-content mode hides the tabs and the pager, and puts one YoutubeClassStudyFragment
        // in the plain container under the title "Content".
        if (ONLY_RECORDED) {
            binding.youtubeTabs.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            binding.youTubeTitle.setText("Content");
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            Fragment fragment = new YoutubeClassStudyFragment();
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(activity, binding.container.getId(), fragment, "YoutubeClassStudyFragment");
        } else {
            binding.youtubeTabs.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
            // Content is added either before or after the live titles, never both, because the two
            // checks test opposite values of the same flag.
            if (tabOrdering.getRecordedAsFirst())
                fragments.add("Content");
            if (tabOrdering.getOnlyLive())
                fragments.add(activity.getResources().getString(R.string.live));
            if (tabOrdering.getLiveAndUpcoming())
                fragments.add(activity.getResources().getString(R.string.live_upcoming));
            if (!tabOrdering.getRecordedAsFirst())
                fragments.add("Content");
            // Whether Telegram appears depends on the value given to the tabOrdering constructor;
            // nothing in this class changes it.
            if (tabOrdering.getTelegram())
                fragments.add("Telegram");
            if (enableCustomTabLayout) com.tornevo.core.utils.FragmentUtils.applyCustomTabLayout(binding.youtubeTabs, getCustomTabLayoutType);
            setAdapter();
        }
        dismissPleaseWaitDialog();
    }

    @Override
    public void noData() {
        dismissPleaseWaitDialog();
        populateFragments();
    }

    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> data) {

    }

    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> data) {

    }

    private void setAdapter() {
        if (!isAdded()) {
            DebugLog.log();
            return;
        }
        YoutubeClassPagerAdapter adapter = new YoutubeClassPagerAdapter(this, getChildFragmentManager(), 4);
        binding.viewPager.setAdapter(adapter);

        // Keeps every other page alive off screen. With 3 tabs the limit is 2, and with 0 or 1
        // page it falls back to 1.
        if (adapter.getCount() > 1) binding.viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        else binding.viewPager.setOffscreenPageLimit(1);

        binding.youtubeTabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.youtubeTabs));
        binding.youtubeTabs.addOnTabSelectedListener(new ViewPagerTabListener(binding.viewPager, 1));
    }

    /**
     * pos must be below fragments.size(). The title is matched against "Content", then the two
     * localized live strings, then "Telegram", and any other title falls back to a
     * YoutubeClassLiveFragment. Each call builds a new fragment that carries the exam id.
     */
    Fragment getFragment(int pos) {
        String tagName = fragments.get(pos);
        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        if (tagName.equals("Content")) {
            Fragment fragment = new YoutubeClassStudyFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        if (tagName.equals(activity.getResources().getString(R.string.live_upcoming))) {
            Fragment fragment = new FreeClassLiveLiveAndUpcomingFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (tagName.equals(activity.getResources().getString(R.string.live))) {
            Fragment fragment = new YoutubeClassLiveFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (tagName.equals("Telegram")) {
            return TelegramFragment.newInstance(examId, "6");
        } else {
            Fragment fragment = new YoutubeClassLiveFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
