/*
 * Declares one callback that shows pop-ups given as a raw list, and does not extend BaseView.
 */
package app.callback;

import java.util.List;

public interface PopupView {
    void showPopup(List popups);
}
