package com.tornevo.core.model;

import java.io.Serializable;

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
}
