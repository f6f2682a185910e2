package com.tornevo.core.model;

import java.io.Serializable;

public class TopGainerX implements Serializable {
    private String ticker_id;

    public String getTicker_id() {
        return ticker_id;
    }
}
