/*
 * Declares one callback that takes a recreated-test flag and the TestTitleModel to open.
 */
package app.callback;

import com.tornevo.core.model.TestTitleModel;

public interface MoveToTestView extends BaseView {
    void moveToTest(boolean isRecreatedTest, TestTitleModel testTitle);
}
