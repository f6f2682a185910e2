package com.tornevo.core.model;

import java.io.Serializable;

public class PurchasedCourseModel implements Serializable {
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature4;
    private String courseFeature3;
    private String courseFeature5;
    private String courseName;
    private String id;
    private String price;
    /** "-1" once a later purchase of the same course replaces this one (it can no longer be extended). */
    private String extendedValidityPrice;

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }
}
