package com.tornevo.core;

import android.app.Activity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

import app.callback.BaseView;

/** A screen for view-model tests: it records a logout and a no-result message, and ignores the rest. */
public abstract class TestScreen implements BaseView {
    public boolean loggedOut;
    public String noResult;

    public void initiateFreePurchase(CourseModel course, String amount, String validity) { }
    public void addedFreePurchase() { }
    public void showPleaseWaitDialog() { }
    public void dismissPleaseWaitDialog() { }
    public void setLayoutForNoResult(String message) { noResult = message; }
    public void logout() { loggedOut = true; }
    public void razorPayCheckout(Activity activity, CustomOrderModel customOrderModel) { }
    public void checkResult(String a, String b, int c, String d) { }
}
