package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class CourseModel implements Serializable {
    private String examCategory;
    private String id;
    private List<CourseUpSellModel> upSellModelList;
    private String price;
    private String courseDemoVideo;
    private String courseThumbnail;
    private String courseName;
    private String teacherName;
    private String teacherId;
    private String teacherImage;
    private String mrp;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String isPaid;
    private String studyMaterialCompulsory;
    private String bookCompulsory;
    private String installmentAmount;
    private StudyModel studyMaterial;
    private StudyModel bookModel;
    private String test_series_id;
    private String enableBrokerPurchase;
    private String likesCount;
    private String courseDemoPdf;
    private int showEmiPay;
    private String courseDescription;
    private String priceWithoutGst;
    private String startDate;
    private String endDate;
    private String expiryMode;
    private String validity;
    private String validityType;
    private String isSebiFlowEnabled;
    private String folderWiseCourse;
    private List<CourseSubscriptionModel> subscriptions;
    private List<CoursePricingPlansModel> pricingPlans;
    private String priceKicker;
    private String uhsPrice;
    private String testPassCompulsory;
    private String disableDiscountCode;
    private String enableInternationPricing;
    private String currency;
    private String upgrade_courses;
    private String isAadharMandatory;
    private String enableTabsControl;
    private String vodCourses;
    private String totalTestTitle;
    private String totaltestpdf;
    private int isCombo;
    private String videoCount;
    private String pdfCount;
    private String testCount;
    private String accessRequested;
    private String courseSlug;
    private String extendedValidityPrice;
    private String isFeatured;
    private String courseDemoPdfTitle;
    private String linkedCourseId;
    private String linked_price_kicker;

    public String getExamCategory() {
        return examCategory;
    }

    public String getId() {
        return id;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public String getPrice() {
        return price;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public void setCourseDemoVideo(String courseDemoVideo) {
        this.courseDemoVideo = courseDemoVideo;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getMrp() {
        return mrp;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public StudyModel getStudyMaterial() {
        return studyMaterial;
    }

    public StudyModel getBookModel() {
        return bookModel;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getEnableBrokerPurchase() {
        return enableBrokerPurchase;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExpiryMode() {
        return expiryMode;
    }

    public String getValidity() {
        return validity;
    }

    public String getValidityType() {
        return validityType;
    }

    public String getIsSebiFlowEnabled() {
        return isSebiFlowEnabled;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public List<CourseSubscriptionModel> getSubscriptions() {
        return subscriptions;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getEnableInternationPricing() {
        return enableInternationPricing;
    }

    public String getCurrency() {
        return currency;
    }

    public String getUpgrade_courses() {
        return upgrade_courses;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public String getEnableTabsControl() {
        return enableTabsControl;
    }

    public String getVodCourses() {
        return vodCourses;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getAccessRequested() {
        return accessRequested;
    }

    public String getCourseSlug() {
        return courseSlug;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getCourseDemoPdfTitle() {
        return courseDemoPdfTitle;
    }

    public String getLinkedCourseId() {
        return linkedCourseId;
    }

    public String getLinked_price_kicker() {
        return linked_price_kicker;
    }

    public void setUhsPrice(String uhsPrice) {
        this.uhsPrice = uhsPrice;
    }

    /** The day the purchase runs out, "yyyy-MM-dd" ("0000-00-00" when it never does). */
    private String expiryDate;

    public String getExpiryDate() {
        return expiryDate;
    }
}
