/*
 * Adds chat-switch checks by a long date, a switch setter and a block-status check.
 */
package app.callback;

public interface LiveChatView2 extends BaseView {
    void checkLiveChatSwitcher(long upcomingDate);

    void setChatSwitcher(boolean value);

    void checkUserBlockStatus(boolean value);
}
