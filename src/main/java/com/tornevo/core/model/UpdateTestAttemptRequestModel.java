package com.tornevo.core.model;

import java.io.Serializable;

/** An attempt sent to the server: who took which test, the answered paper (JSON) and the time left. */
public class UpdateTestAttemptRequestModel implements Serializable {
    private String userId;
    private String testId;
    private String testSeriesId;
    private String testPaper;
    private int remainingTime;

    public UpdateTestAttemptRequestModel(String userId, String testId, String testSeriesId, String testPaper,
                                         int remainingTime) {
        this.userId = userId;
        this.testId = testId;
        this.testSeriesId = testSeriesId;
        this.testPaper = testPaper;
        this.remainingTime = remainingTime;
    }
}
