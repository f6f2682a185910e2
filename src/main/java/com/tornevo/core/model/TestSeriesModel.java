package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TestSeriesModel implements Serializable {
    private String offlineTest;
    private List<CourseSubscriptionModel> subscriptions;
    private String id;
    private String title;
    private String logo;
    private String offerPrice;
    private String priceWithoutGst;
    private String price;
    private String priceKicker;
    private String testPassCompulsory;
    private String disableDiscountCode;
    private String isPaid;
    private String feature1;
    private String feature2;
    private String feature3;
    private String description;
    private String totalTestTitle;
    private String totaltestpdf;

    public String isPaid() {
        return isPaid;
    }
    /**
     * A test series opened from a quiz series list item, which carries the same listing fields.
     */
    public TestSeriesModel(QuizTestSeriesDataModel quizTestSeries) {
        this.id = quizTestSeries.getId();
        this.title = quizTestSeries.getTitle();
        this.logo = quizTestSeries.getLogo();
        this.offerPrice = quizTestSeries.getOfferPrice();
        this.price = quizTestSeries.getPrice();
        this.priceWithoutGst = quizTestSeries.getPriceWithoutGst();
        this.priceKicker = quizTestSeries.getPriceKicker();
        this.isPaid = quizTestSeries.getIsPaid();
        this.feature1 = quizTestSeries.getFeature1();
        this.feature2 = quizTestSeries.getFeature2();
        this.feature3 = quizTestSeries.getFeature3();
        this.totalTestTitle = quizTestSeries.getTotaltesttitle();
    }

    public String getOfflineTest() {
        return offlineTest;
    }

    public List<CourseSubscriptionModel> getSubscriptions() {
        return subscriptions;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getDescription() {
        return description;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    /** The offline test's exam centers, comma-separated. */
    private String examcenter;

    public String getExamcenter() {
        return examcenter;
    }
}
