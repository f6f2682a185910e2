package com.tornevo.core.model;

import java.io.Serializable;

public class Sections implements Serializable {

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public Sections(String... positionalDefaults) {
    }
}
