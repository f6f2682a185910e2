package com.tornevo.core.model;

import java.io.Serializable;

public class PaymentDetailsModel implements Serializable {
    private String uhsPrice;
    private String kicker;

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getKicker() {
        return kicker;
    }
}
