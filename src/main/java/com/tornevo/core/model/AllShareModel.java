package com.tornevo.core.model;

import java.io.Serializable;

/** One share of the share search (get-all-shares): its ticker id and company name. */
public class AllShareModel implements Serializable {
    private String ticker_id;
    private String name;

    public String getTicker_id() {
        return ticker_id;
    }

    public String getName() {
        return name;
    }
}
