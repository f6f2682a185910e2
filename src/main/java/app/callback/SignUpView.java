/*
 * Adds to BaseView a sign-up error message and a success callback carrying the model.
 */
package app.callback;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends BaseView {
    void signUpError(String message);
    void userRegisteredSuccessfully(SignUpModel model);
}
