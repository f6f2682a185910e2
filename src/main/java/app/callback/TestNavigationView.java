/*
 * Declares one callback with the same moveToTest signature as MoveToTestView: a recreated flag and
 * a TestTitleModel.
 */
package app.callback;

import com.tornevo.core.model.TestTitleModel;

public interface TestNavigationView extends BaseView {
    void moveToTest(boolean isRecreatedTest, TestTitleModel testTitle);
}
