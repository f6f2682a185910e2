package com.tornevo.core.model;

import java.io.Serializable;

public class FeatureStocksDataModel implements Serializable {
    private String featuredStocks;

    public String getFeaturedStocks() {
        return featuredStocks;
    }
}
