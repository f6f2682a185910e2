package com.tornevo.core.model;

import java.io.Serializable;

public class NewBlogsResponseModel implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
