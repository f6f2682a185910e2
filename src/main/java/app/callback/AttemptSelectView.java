/*
 * Declares a single callback that receives one AllTestAttempts object.
 */
package app.callback;

import com.tornevo.core.model.AllTestAttempts;

public interface AttemptSelectView {
    void onAttemptSelected(AllTestAttempts allTestAttempts);
}
