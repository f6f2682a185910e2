/*
 * Declares a timer text setter, a translate visibility flag, and callbacks for no connection and
 * for success.
 */
package app.callback;

public interface TimerView extends BaseView {

    void setTimer(String timer);
    void setTranslateVisibility(boolean isTranslate);

    void setLayoutForNoConnection();
    void onSuccess();
}
