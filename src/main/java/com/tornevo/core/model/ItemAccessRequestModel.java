package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A user's request for access to an item (a course), sent as the body of post/item_access_requests. */
public class ItemAccessRequestModel implements Serializable {
    @SerializedName("userid")
    private final String userId;
    @SerializedName("itemid")
    private final String itemId;
    @SerializedName("itemtype")
    private final String itemType;

    public ItemAccessRequestModel(String userId, String itemId, String itemType) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
    }
}
