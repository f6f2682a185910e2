/*
 * Declares a pair of outcome callbacks, onSuccess and onFailure, that take no arguments.
 */
package app.callback;

public interface CallbackResultView extends BaseView {
    void onSuccess();
    void onFailure();
}
