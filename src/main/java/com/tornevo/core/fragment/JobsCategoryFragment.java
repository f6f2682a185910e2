/*
 * Builds a tabbed pager of job-alert categories: vacancy, result, admit card and syllabus. The
 * field initializers read titles, visibility flags, target positions and a reverse flag from
 * AppConfig once, when the fragment is constructed. onCreateView builds the binding. onViewCreated
 * then turns those settings into an ordered list of QuizExam entries and hands it to setPager,
 * which creates one child page per entry. Entries with category -1 become syllabus pages and the
 * rest become job-notification pages for that category number, and onDestroy removes every page
 * setPager recorded.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import app.binding.JobsCategoryBinding;
import com.tornevo.core.adapter.JobsPagerAdapter;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JobsCategoryFragment extends CustomFragment {

    private JobsCategoryBinding binding;
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<QuizExam> jobsCategory = new ArrayList<>();
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Titles fall back to fixed English labels until AppConfig reports an updated configuration;
     * they are read only here, so a later configuration change does not reach a fragment that is
     * already constructed.
     */
    private String jobAlertVacancyTitle = AppConfig.isConfigurationUpdated()?AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_TITLE():"Vacancy";
    private String jobAlertResultTitle = AppConfig.isConfigurationUpdated()?AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_TITLE():"Results";
    private String jobAlertAdmitCardTitle = AppConfig.isConfigurationUpdated()?AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_TITLE():"Admit Card";
    private String jobAlertSyllabusTitle = AppConfig.isConfigurationUpdated()?AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_TITLE():"Syllabus";
    /**
     * A tab is shown only when its configured flag equals the string "1"; any other value,
     * including null, hides it. Without an updated configuration the vacancy, result and admit
     * card tabs default to shown.
     */
    private boolean showJobAlertVacancy = AppConfig.isConfigurationUpdated() ? ("1".equals(AppConfig.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_VACANCY()) ? true : false):true;
    private boolean showJobAlertResult = AppConfig.isConfigurationUpdated() ? ("1".equals(AppConfig.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_RESULT()) ? true : false):true;
    private boolean showJobAlertAdmitCard = AppConfig.isConfigurationUpdated() ? ("1".equals(AppConfig.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_ADMIT_CARD()) ? true : false):true;
    /**
     * Unlike the other three flags, the syllabus tab defaults to hidden when no updated
     * configuration is available.
     */
    private boolean showJobAlertSyllabus = AppConfig.isConfigurationUpdated() ? (("1".equals(AppConfig.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_SYLLABUS()) ? true : false)):false;
    /**
     * A position of -1 or below leaves the tab where the add order put it; any other value moves
     * it in onViewCreated.
     */
    private int jobAlertVacancyPosition = AppConfig.getJobAlertVacancyPosition();
    private int jobAlertResultPosition = AppConfig.getJobAlertResultPosition();
    private int jobAlertAdmitCardPosition = AppConfig.getJobAlertAdmitCardPosition();
    private int jobAlertSyllabusPosition = AppConfig.getJobAlertSyllabusPosition();
    /**
     * When set, the tab order is reversed after all position moves have been applied.
     */
    private boolean jobAlertReverseTab = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_REVERSE_TAB()) : false;
    private String title;
    /**
     * Read once; when true, setPager applies FragmentUtils styling of the configured type to the
     * tab strip after the adapter is attached.
     */
    private final Boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();
    private final String getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();

    public JobsCategoryFragment() {

    }

    public JobsCategoryFragment(String title) {
        this.title = title;
    }

    /**
     * Creates one page per entry in list order, each titled with the entry's exam text, and
     * records every page in fragmentList so onDestroy can remove it. Category -1 maps to a
     * syllabus page, and any other category is passed to JobNotificationFragment.newInstance.
     */
    private void setPager(List<QuizExam> quiz_exams) {
        JobsPagerAdapter adapter = new JobsPagerAdapter(getChildFragmentManager());
        for (QuizExam exam : quiz_exams) {
            if (exam.getCategory() == -1) {
                SyllabusFragment fragment = new SyllabusFragment();
                adapter.addFragment(fragment, exam.getExam());
                fragmentList.add(fragment);
            } else {
                JobNotificationFragment fragment = JobNotificationFragment.newInstance(exam.getCategory(), exam.getExam());
                adapter.addFragment(fragment, exam.getExam());
                fragmentList.add(fragment);
            }
        }
        // A single page needs no tab strip, so it is hidden; the tabs stay visible for zero or
        // several pages.
        if(quiz_exams.size() == 1){
            binding.jobsTabs.setVisibility(View.GONE);
        } else binding.jobsTabs.setVisibility(View.VISIBLE);

        // Up to three tabs share the width as fixed tabs; four or more switch to a scrollable
        // strip.
        if (adapter.fragments.size() <= 3) {
            binding.jobsTabs.setTabMode(TabLayout.MODE_FIXED);
        } else binding.jobsTabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The limit equals the page count, so the pager keeps every page alive instead of
        // recreating pages when the user swipes away from them.
        binding.jobsPager.setOffscreenPageLimit(quiz_exams.size());
        binding.jobsPager.setAdapter(adapter);

        if(enableCustomTabLayout){
            FragmentUtils.setCustomTabLayout(binding.jobsTabs,getCustomTabLayoutType);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs_category, null, false);
        // id is updated before each lookup, so that if a required view is missing the exception
        // names the first one not found.
        int id = R.id.jobs_heading;
        TextView jobsHeading = ViewBindings.findChildViewById(view, R.id.jobs_heading);
        if (jobsHeading != null) {
            id = R.id.jobs_pager;
            ViewPager jobsPager = ViewBindings.findChildViewById(view, R.id.jobs_pager);
            if (jobsPager != null) {
                id = R.id.jobs_tabs;
                TabLayout jobsTabs = ViewBindings.findChildViewById(view, R.id.jobs_tabs);
                if (jobsTabs != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new JobsCategoryBinding(root, jobsHeading, jobsPager, jobsTabs);
                    return root;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    /**
     * Removes each recorded child page in its own transaction. commitAllowingStateLoss lets the
     * removal go through after the state has been saved, where a plain commit would throw.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Fragment fragment : fragmentList) {
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The heading gets the constructor title, or "Job Alerts" when that is empty, but it is
        // hidden right afterwards.
        binding.jobsHeading.setText(AppUtils.isEmpty(title) ? "Job Alerts" : title);
        binding.jobsHeading.setVisibility(View.GONE);
        // Categories 1, 2 and 3 select notification pages, while -1 marks the syllabus page, as
        // setPager checks.
        QuizExam jobAlertVacancy = new QuizExam(jobAlertVacancyTitle,1);
        QuizExam jobAlertResult = new QuizExam(jobAlertResultTitle,2);
        QuizExam jobAlertAdmit = new QuizExam(jobAlertAdmitCardTitle,3);
        QuizExam jobAlertSyllabus = new QuizExam(jobAlertSyllabusTitle,-1);

        // Clearing first stops a recreated view from appending the tabs a second time. The add
        // order gives the default sequence vacancy, result, admit card, syllabus.
        jobsCategory.clear();
        if(showJobAlertVacancy) jobsCategory.add(jobAlertVacancy);
        if(showJobAlertResult) jobsCategory.add(jobAlertResult);
        if(showJobAlertAdmitCard) jobsCategory.add(jobAlertAdmit);
        if(showJobAlertSyllabus) jobsCategory.add(jobAlertSyllabus);

        // Each move removes the tab and then inserts it at an index into the shortened list. For
        // example, with [Vacancy, Result, Admit] and a result position of 0, removing gives
        // [Vacancy, Admit] and inserting gives [Result, Vacancy, Admit]. Later moves can shift
        // tabs placed earlier. A position larger than the list size appends the tab at
        // the end.
        if(showJobAlertVacancy && jobAlertVacancyPosition > -1){
            jobsCategory.remove(jobAlertVacancy);
            jobsCategory.add(Math.min(jobAlertVacancyPosition, jobsCategory.size()),jobAlertVacancy);
        }

        if(showJobAlertResult && jobAlertResultPosition > -1){
            jobsCategory.remove(jobAlertResult);
            jobsCategory.add(Math.min(jobAlertResultPosition, jobsCategory.size()),jobAlertResult);
        }

        if(showJobAlertAdmitCard && jobAlertAdmitCardPosition > -1){
            jobsCategory.remove(jobAlertAdmit);
            jobsCategory.add(Math.min(jobAlertAdmitCardPosition, jobsCategory.size()),jobAlertAdmit);
        }

        if(showJobAlertSyllabus && jobAlertSyllabusPosition > -1){
            jobsCategory.remove(jobAlertSyllabus);
            jobsCategory.add(Math.min(jobAlertSyllabusPosition, jobsCategory.size()),jobAlertSyllabus);
        }

        // For example, [Vacancy, Result, Admit] becomes [Admit, Result, Vacancy].
        if(jobAlertReverseTab){
            Collections.reverse(jobsCategory);
        }

        // setupWithViewPager runs before the pager has an adapter; the TabLayout fills its tabs
        // from the adapter's page titles once setPager sets one, because it listens for adapter
        // changes.
        binding.jobsTabs.setupWithViewPager(binding.jobsPager);
        setPager(jobsCategory);
    }
}
