package com.tornevo.core.model;

import java.io.Serializable;

public class FolderCourse implements Serializable {
    private String FC_DEMO_TITLE;
    private String FC_GROUPS_TITLE;

    public String getFC_DEMO_TITLE() {
        return FC_DEMO_TITLE;
    }

    public String getFC_GROUPS_TITLE() {
        return FC_GROUPS_TITLE;
    }
}
