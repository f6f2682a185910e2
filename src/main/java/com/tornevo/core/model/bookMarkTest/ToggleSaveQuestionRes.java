package com.tornevo.core.model.bookMarkTest;

import com.google.gson.JsonElement;
import java.io.Serializable;

public class ToggleSaveQuestionRes implements Serializable {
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
