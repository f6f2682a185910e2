package com.tornevo.core.model;

import java.io.Serializable;

/** A question the server found for a photographed doubt: its text. */
public class InstantDoubtsData implements Serializable {
    private String question;

    public String getQuestion() {
        return question;
    }
}
