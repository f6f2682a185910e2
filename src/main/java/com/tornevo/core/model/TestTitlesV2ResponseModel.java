package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** The tests of a test series: its test titles, test PDFs (OMR tests) and subjective tests. */
public class TestTitlesV2ResponseModel implements Serializable {
    private int status;
    private String message;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private List<TestTitleModel> testTitles;
        private List<TestPdfModel> testPdfs;
        private List<TestSubjectiveModel> testSubjectives;

        public List<TestTitleModel> getTestTitles() {
            return testTitles;
        }

        public List<TestPdfModel> getTestPdfs() {
            return testPdfs;
        }

        public List<TestSubjectiveModel> getTestSubjectives() {
            return testSubjectives;
        }
    }
}
