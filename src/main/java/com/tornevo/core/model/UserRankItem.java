package com.tornevo.core.model;

import java.io.Serializable;

public class UserRankItem implements Serializable {
    private String rank;
    private String total;
    private String percentile;

    public String getRank() {
        return rank;
    }

    public String getTotal() {
        return total;
    }

    public String getPercentile() {
        return percentile;
    }
}
