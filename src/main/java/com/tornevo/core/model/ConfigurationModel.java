package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class ConfigurationModel implements Serializable {
    private String configurationUpdated;
    private Authentication authentication;
    private Basic basic;
    private Course course;
    private CurrentAffairs currentAffairs;
    private JobAlerts jobAlerts;
    private TestPass testPass;
    private Quiz quiz;
    private Social social;
    private StudyMaterial studyMaterial;
    private Test test;
    private FilterKey filterKey;
    private PaidCourse paidCourse;
    private FolderCourse folderCourse;
    private String enableReferEarn;
    private Sections sections;
    private ApiVersions apiVersions;
    /** The bottom navigation's tabs after Home (MultiTypeAdapter.populateBottomNav); none: Home alone. */
    private List<BottomNavModel> bottomNav;

    /**
     * The built-in default configuration. Its unnamed scalar values are not fields of this model
     * and are not kept.
     */
    public ConfigurationModel(String firstDefault, Authentication authentication, Basic basic, String configurationUpdated,
                              Course course, CurrentAffairs currentAffairs, boolean flagDefault, String enableReferEarn,
                              int numberDefault, String textDefault, JobAlerts jobAlerts, TestPass testPass, Quiz quiz,
                              String textDefault2, Sections sections, Social social, StudyMaterial studyMaterial,
                              ApiVersions apiVersions, Test test, FilterKey filterKey, String textDefault3,
                              boolean flagDefault2, PaidCourse paidCourse, FolderCourse folderCourse) {
        this.authentication = authentication;
        this.basic = basic;
        this.configurationUpdated = configurationUpdated;
        this.course = course;
        this.currentAffairs = currentAffairs;
        this.enableReferEarn = enableReferEarn;
        this.jobAlerts = jobAlerts;
        this.testPass = testPass;
        this.quiz = quiz;
        this.sections = sections;
        this.social = social;
        this.studyMaterial = studyMaterial;
        this.apiVersions = apiVersions;
        this.test = test;
        this.filterKey = filterKey;
        this.paidCourse = paidCourse;
        this.folderCourse = folderCourse;
    }

    public String getConfigurationUpdated() {
        return configurationUpdated;
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    public Basic getBasic() {
        return basic;
    }

    public Course getCourse() {
        return course;
    }

    public CurrentAffairs getCurrentAffairs() {
        return currentAffairs;
    }

    public JobAlerts getJobAlerts() {
        return jobAlerts;
    }

    public TestPass getTestPass() {
        return testPass;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public Social getSocial() {
        return social;
    }

    public StudyMaterial getStudyMaterial() {
        return studyMaterial;
    }

    public Test getTest() {
        return test;
    }

    public FilterKey getFilterKey() {
        return filterKey;
    }

    public PaidCourse getPaidCourse() {
        return paidCourse;
    }

    public FolderCourse getFolderCourse() {
        return folderCourse;
    }

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    public Sections getSections() {
        return sections;
    }

    public ApiVersions getApiVersions() {
        return apiVersions;
    }

    public List<BottomNavModel> getBottomNav() {
        return bottomNav;
    }
}
