package com.tornevo.core.model;

import java.io.Serializable;

/** A request to attempt a test again: the user and the test. */
public class ReattemptTestModel implements Serializable {
    private final String userId;
    private final String testId;

    public ReattemptTestModel(String userId, String testId) {
        this.userId = userId;
        this.testId = testId;
    }
}
