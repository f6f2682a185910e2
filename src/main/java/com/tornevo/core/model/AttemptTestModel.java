package com.tornevo.core.model;

import java.io.Serializable;

/** How often the user has attempted a test, and how often it may be attempted (0: no limit). */
public class AttemptTestModel implements Serializable {
    private int status;
    private String message;
    private int attemptCount;
    private int maxAttempts;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** Whether one more attempt is allowed. */
    public boolean canAttempt() {
        return maxAttempts <= 0 || attemptCount < maxAttempts;
    }
}
