/*
 * Declares two callbacks that carry a TelegramShare with a response code as a boxed Integer, so
 * null is possible, plus a toast message callback.
 */
package app.callback;

import com.tornevo.core.model.TelegramShare;

public interface TelegramShareView extends BaseView {
    void openTelegramDialog(TelegramShare telegramShare, Integer responseCode);
    void stayOnTheDialog(TelegramShare telegramShare, Integer responseCode);
    void showToast(String message);
}
