/*
 * Adds to BaseView a success callback with a message and an argument-less error callback.
 */
package app.callback;

public interface PasswordChangeView extends BaseView {
    void changedSuccessfully(String message);

    void error();
}
