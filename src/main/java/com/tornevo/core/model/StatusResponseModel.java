package com.tornevo.core.model;

import com.google.gson.JsonElement;
import java.io.Serializable;

/**
 * The reply envelope: status, message and the data as sent. Replies whose data nothing reads
 * here extend it.
 */
public class StatusResponseModel implements Serializable {
    private int status;
    private String message;
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
