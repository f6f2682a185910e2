/*
 * Declares a setter for a raw list with its headers and a no-result callback that takes a message.
 */
package app.callback;

import java.util.List;

public interface EligibilityView extends BaseView {
    void setEligibilityListView(List list, List headersList);

    void setNoResultLayout(String message);
}
