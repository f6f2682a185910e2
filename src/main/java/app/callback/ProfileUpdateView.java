/*
 * Declares a callback that passes an update message and one that dismisses a progress bar.
 */
package app.callback;

public interface ProfileUpdateView extends BaseView {
    void profileUpdated(String message);

    void dismissProgressBar();
}
