package com.tornevo.core.model;

import java.io.Serializable;

public class DiscountRequestModel implements Serializable {
    private String itemId;
    private String itemType;
    private String dialogPaymentModel;
    public String Only;

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getDialogPaymentModel() {
        return dialogPaymentModel;
    }

    public String getOnly() {
        return Only;
    }
}
