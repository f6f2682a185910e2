package com.tornevo.core.model;

import java.io.Serializable;

public class PostOffice implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
