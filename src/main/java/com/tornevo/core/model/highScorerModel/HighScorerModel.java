package com.tornevo.core.model.highScorerModel;

import com.tornevo.core.model.TestPaperModel;

import java.io.Serializable;
import java.util.List;

/** The answered papers of a test's high scorers, with the time each spent per question. */
public class HighScorerModel implements Serializable {
    private List<TestPaperModel> data;

    public List<TestPaperModel> getData() {
        return data;
    }
}
