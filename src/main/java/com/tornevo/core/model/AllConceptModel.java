package com.tornevo.core.model;

import java.io.Serializable;

public class AllConceptModel implements Serializable {
    private String conceptid;
    private String concept;

    public String getConceptid() {
        return conceptid;
    }

    public String getConcept() {
        return concept;
    }
}
