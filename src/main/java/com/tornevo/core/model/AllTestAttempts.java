package com.tornevo.core.model;

import java.io.Serializable;

public class AllTestAttempts implements Serializable {
    private String answerUrl;

    public String getAnswerUrl() {
        return answerUrl;
    }

    /** Where the attempt's solutions are kept, and their second-language copy. */
    private String solutionUrl;
    private String secondarySolutionUrl;

    public String getSolutionUrl() {
        return solutionUrl;
    }

    public String getSecondarySolutionUrl() {
        return secondarySolutionUrl;
    }

    /** The attempt's name, as the attempt picker lists it. */
    private String name;

    public String getName() {
        return name;
    }
}
