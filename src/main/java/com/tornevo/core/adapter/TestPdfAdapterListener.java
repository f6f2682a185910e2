package com.tornevo.core.adapter;

import com.tornevo.core.model.TestPdfModel;

public interface TestPdfAdapterListener {
    void checkAttempts(TestPdfModel testPdfModel, boolean showMaxTestDialog);

    void reattemptStatus(TestPdfModel testPdfModel, boolean isReattemptAttempted, boolean showMaxTestDialog);

    boolean isTestOMRPresent(TestPdfModel testPdfModel);

    void showOmrResult(TestPdfModel testPdfModel);

    void startOmrTest(TestPdfModel testPdfModel);
}
