package com.tornevo.core.model;

import com.google.gson.JsonElement;

/** The address a test's analysis is read from: the reply's data, or its "url". */
public class TestAnalysisUrlModel extends StatusResponseModel {

    public String getUrl() {
        JsonElement data = getData();
        if (data != null && data.isJsonPrimitive()) {
            return data.getAsString();
        }
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("url")) {
            return data.getAsJsonObject().get("url").getAsString();
        }
        return null;
    }
}
