/*
 * Declares a setter for one GeneralModel and a noData callback that takes no arguments.
 */
package app.callback;

import com.tornevo.core.model.GeneralModel;

public interface ProfileView extends BaseView {
    void setProfile(GeneralModel generalModel);

    void noData();
}
