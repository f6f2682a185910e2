package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class FeaturedStocksResponseModel implements Serializable {
    private int status;
    private String message;
    private List<FeaturedStocksModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeaturedStocksModel> getData() {
        return data;
    }
}
