package com.tornevo.core.model;

import java.io.Serializable;

public class InterestedPaymentModel implements Serializable {
    private String pricingPlanId;

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }
}
