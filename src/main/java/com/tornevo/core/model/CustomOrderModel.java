package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An order to be paid: the item on the payment sheet, the subscription plan chosen for it (empty
 * when none) and whether the test pass is bought with it ("1") or not ("0").
 */
public class CustomOrderModel implements Serializable {
    private DialogPaymentModel paymentModel;
    private String subscriptionPlanId;
    private String testPassSelected;

    public CustomOrderModel(DialogPaymentModel paymentModel, String subscriptionPlanId) {
        this.paymentModel = paymentModel;
        this.subscriptionPlanId = subscriptionPlanId;
    }

    public DialogPaymentModel getPaymentModel() {
        return paymentModel;
    }

    public String getSubscriptionPlanId() {
        return subscriptionPlanId;
    }

    public String getTestPassSelected() {
        return testPassSelected;
    }

    public void setTestPassSelected(String testPassSelected) {
        this.testPassSelected = testPassSelected;
    }
}
