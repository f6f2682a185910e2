package com.tornevo.core.model;

import java.io.Serializable;

public class FolderCourse implements Serializable {
    private String FC_DEMO_TITLE;
    private String FC_GROUPS_TITLE;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public FolderCourse(String... positionalDefaults) {
    }

    public String getFC_DEMO_TITLE() {
        return FC_DEMO_TITLE;
    }

    public String getFC_GROUPS_TITLE() {
        return FC_GROUPS_TITLE;
    }
}
