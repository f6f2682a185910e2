package com.tornevo.core.model;

import java.io.Serializable;

public class TestOmrResultAttemptModel implements Serializable {
    private String score;

    public String getScore() {
        return score;
    }
}
