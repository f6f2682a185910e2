package callback;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;

/** Answers the OMR questions of a test PDF screen: the saved OMR of a paper, and its status. */
public interface TestOmrListener {
    TestOmrModel getTestOmr(TestPdfModel testPdfModel);

    void setTestStatus(TestOmrTestStatus status);
}
