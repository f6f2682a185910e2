package com.tornevo.core.model;

import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * One entry of the Sensex/Nifty ticker.
 */
public class SensexNiftyResponseModelItem implements Serializable {
    private String message;
    private JsonElement data;

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
