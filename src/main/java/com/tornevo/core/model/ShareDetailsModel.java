package com.tornevo.core.model;

import java.io.Serializable;

/** One share's details (get-share-details): ticker id, company name and price. */
public class ShareDetailsModel implements Serializable {
    private String ticker_id;
    private String name;
    private String price;

    public String getTicker_id() {
        return ticker_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
