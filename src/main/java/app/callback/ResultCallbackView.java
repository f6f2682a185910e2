/*
 * Declares a success callback with a message, a resource id and an error flag, and a failure
 * callback with a message.
 */
package app.callback;

public interface ResultCallbackView {
    void onSuccess(String msg, int resId, boolean isError);
    void onFailure(String msg);
}
