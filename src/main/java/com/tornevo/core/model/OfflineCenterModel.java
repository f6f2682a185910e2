package com.tornevo.core.model;

import java.io.Serializable;

/** An offline center (a zoom category): its id asks for its courses. */
public class OfflineCenterModel implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
