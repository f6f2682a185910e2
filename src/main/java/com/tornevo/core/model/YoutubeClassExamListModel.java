package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeClassExamListModel implements Serializable {
    private String id;
    private String totalvideos;
    private String exam_category;
    private String exam_name;
    private String examName;

    /** The exam id the free class screens ask for its classes with ("examid"). */
    public String getId() {
        return id;
    }

    public String getTotalvideos() {
        return totalvideos;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getExamName() {
        return examName;
    }
}
