package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class MyPurchaseModel implements Serializable {
    private String itemid;
    private String itemtypeid;
    private String itemtype;
    private String folderWiseCourse;
    private String subscriptionStatus;
    private List<PurchasedCourseModel> course;
    /** The purchase's id, which its invoice is asked for by. */
    private String purchaseId;

    public String getItemid() {
        return itemid;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public String getItemtype() {
        return itemtype;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public String getPurchaseId() {
        return purchaseId;
    }
}
