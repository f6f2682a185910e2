/*
 * Declares setters for live chat messages and admin pinned messages, both given as AUUIChatModel
 * lists.
 */
package app.callback;

import com.tornevo.core.model.AUUIChatModel;

import java.util.List;

public interface LiveChatView {
    void setLiveChat(List<AUUIChatModel> message);

    void setAdminPinnedMessages(List<AUUIChatModel> message);
}
