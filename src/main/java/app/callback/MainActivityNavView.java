/*
 * Adds to BaseView a single call to move to the main activity.
 */
package app.callback;

public interface MainActivityNavView extends BaseView {
    void moveToMainActivity();
}
