package com.tornevo.core.model;

import java.io.Serializable;

/** A subjective test's answer: the uploaded file's address and/or the typed response, and remarks. */
public class TestSubjectivePostRequestModel implements Serializable {
    private final String userId;
    private final String testId;
    private final String responsePdfLink;
    private final String remark;
    private final String responseText;

    public TestSubjectivePostRequestModel(String userId, String testId, String responsePdfLink, String remark,
                                          String responseText) {
        this.userId = userId;
        this.testId = testId;
        this.responsePdfLink = responsePdfLink;
        this.remark = remark;
        this.responseText = responseText;
    }
}
