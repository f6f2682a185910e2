package com.tornevo.core.model;

import java.io.Serializable;

public class BrokerBodyModel implements Serializable {
    private String brokerId;
    private String itemType;
    private String itemId;
    private String brokerName;

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }
}
