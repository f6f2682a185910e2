package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class LiveTestModel implements Serializable {
    /** The live tests. */
    private List<TestTitleModel> data;

    public List<TestTitleModel> getData() {
        return data;
    }
}
