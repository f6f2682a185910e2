/*
 * Builds the quiz category screen: a tab strip over a ViewPager with one quiz list page per exam,
 * plus an optional leading "Latest" page. onCreateView binds the required child views by hand into
 * a QuizCategoryBinding, and onViewCreated links the tabs to the pager and asks a
 * QuizMainViewModel for the exams. The view model answers through the QuizTitleView callback
 * setQuizExams, which builds the pages and records each one in fragmentList so onDestroy can
 * remove them from the child fragment manager.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.binding.QuizCategoryBinding;
import app.callback.QuizTitleView;
import app.config.AppConfig;

import com.tornevo.core.adapter.JobsPagerAdapter;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import logging.DebugLog;

import java.util.ArrayList;
import java.util.List;

import v9.EmptyStateBinding;

public class QuizCategory extends CustomFragment
        implements QuizTitleView {

    /**
     * Every page fragment added in setQuizExams, in tab order; only onDestroy reads it.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private QuizCategoryBinding binding;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private final boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();
    private final String getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();

    public QuizCategory() {
    }

    private String title;

    public QuizCategory(String title) {
        this.title = title;
    }

    /**
     * When noData is true, shows the empty state with the no-quiz message and hides the tabs and
     * pager, and the reverse otherwise; binding must already have been set by onCreateView.
     */
    public void handleLayouts(boolean noData) {
        binding.mainLayout.setVisibility(noData ? View.GONE : View.VISIBLE);
        binding.noDataLayout.layout.setVisibility(noData ? View.VISIBLE : View.GONE);
        binding.noDataLayout.messageText.setText(AppUtils.getString(R.string.no_quiz_available));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the root is later cast to LinearLayout, so the layout's
        // root must be a LinearLayout or the cast throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_quiz_category,null, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that first missing view.
        int i = R.id.main_layout;
        LinearLayout mainLayout = ViewBindings.findChildViewById(view, i);
        if (mainLayout != null) {
            i = R.id.no_data_layout;
            View noDataLayout = ViewBindings.findChildViewById(view, i);
            if (noDataLayout != null) {
                EmptyStateBinding noDataLayoutBinding = EmptyStateBinding.bind(noDataLayout);
                i = R.id.quiz_heading;
                TextView quizHeading = ViewBindings.findChildViewById(view, i);
                if (quizHeading != null) {
                    i = R.id.quiz_pager;
                    ViewPager quizPager = ViewBindings.findChildViewById(view, i);
                    if (quizPager != null) {
                        i = R.id.quiz_tabs;
                        TabLayout quizTabs = ViewBindings.findChildViewById(view, i);
                        if (quizTabs != null) {
                            binding = new QuizCategoryBinding((LinearLayout) view, mainLayout, quizHeading, quizPager, quizTabs, noDataLayoutBinding);
                            return (LinearLayout) view;
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // commitAllowingStateLoss is used because onDestroy can run after the state has been
        // saved, when a plain commit would throw IllegalStateException.
        for (Fragment frag: fragmentList)
            getChildFragmentManager().beginTransaction().remove(frag).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        QuizMainViewModel viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        // Falls back to "Daily Quiz" when no title was passed, e.g. through the no-argument
        // constructor; the heading is hidden right after either way.
        binding.quizHeading.setText(AppUtils.isNullOrEmpty(this.title)? "Daily Quiz": title);
        binding.quizHeading.setVisibility(View.GONE);

        // Linked before any adapter exists; the tabs are filled from the pager adapter's page
        // titles once setAdapter runs in setQuizExams.
        binding.quizTabs.setupWithViewPager(binding.quizPager);

        viewModel.getQuizExams(this);
    }

    @Override
    public void setQuizExams(List<? extends QuizExam> exams) {
        handleLayouts(AppUtils.isEmpty(exams));
        // The layouts are switched before this check so an empty result still shows the empty
        // state; the isAdded guard is needed because getChildFragmentManager throws when the
        // fragment is not attached.
        if (AppUtils.isEmpty(exams) || !isAdded()) return;
        JobsPagerAdapter adapter = new JobsPagerAdapter(getChildFragmentManager());
        QuizListFragment quizListFragment = QuizListFragment.newInstance("Latest", null);

        // The "Latest" tab is hidden only when the loaded configuration sets the flag to something other than "1"
        boolean shouldShowLatest = !AppConfig.isConfigurationUpdated() ||
                AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ()) ||
                "1".equals(AppConfig.getConfiguration().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ());

        if (shouldShowLatest) {
            adapter.addFragment(quizListFragment, "Latest");
            fragmentList.add(quizListFragment);
        }

        // Each exam name is both the tab title and the exam argument of its QuizListFragment,
        // which uses it to choose what to load; an exam named "latest" in any letter case would
        // load the latest feed.
        for (QuizExam quizExam : exams) {
            QuizListFragment quizListFragment1 = QuizListFragment.newInstance(quizExam.getExam(), null);
            quizExam.getExam();
            DebugLog.log();
            adapter.addFragment(quizListFragment1, quizExam.getExam());
            fragmentList.add(quizListFragment1);
        }

        // Counts every page including Latest: e.g. Latest plus two exams gives 3 fixed tabs, while
        // Latest plus three exams gives 4 and switches to scrollable tabs.
        int size = adapter.pages.size();
        if(size <= 3) {
            binding.quizTabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.quizTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        if (enableCustomTabLayout) {
            FragmentUtils.setCustomTabLayout(binding.quizTabs, getCustomTabLayoutType);
        }

        // The offscreen limit equals the page count, so no page falls outside it while the user
        // swipes between tabs.
        binding.quizPager.setOffscreenPageLimit(adapter.pages.size());
        binding.quizPager.setAdapter(adapter);
    }

    /**
     * This screen only needs the exam list, so the title and lead callbacks of QuizTitleView are
     * left empty.
     */
    @Override
    public void setLatestQuiz(List<? extends QuizTitleModel> quizTitleModels) {

    }

    @Override
    public void insertLead(QuizTitleModel quizTitleModel) {

    }

    @Override
    public void setCurrentQuizModel(QuizTitleModel quizTitleModel) {

    }

    @Override
    public void setQuizTitles(List<? extends QuizTitleModel> quizTitleModels) {

    }
}
