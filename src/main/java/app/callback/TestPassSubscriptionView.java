/*
 * Adds to BaseView one setter receiving the test pass subscription data model.
 */
package app.callback;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

public interface TestPassSubscriptionView extends BaseView {
    void setTestPassSubscriptions(TestPassSubscriptionDataModel testPassSubscriptionDataModel);
}
