package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class FeatureStocksDataModel implements Serializable {
    private List<FeaturedStocksModel> featuredStocks;

    public List<FeaturedStocksModel> getFeaturedStocks() {
        return featuredStocks;
    }
}
