/*
 * Adds to BaseView callbacks for one chat room: the room object, earlier messages, a pinned
 * message and an admin-only messaging flag.
 */
package app.callback;

import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface ChatRoomView extends BaseView {
    void onlyAdminCanMessage(boolean enabled);

    void setChatRoom(FolderCourseChatRoomModel chatRoom);

    void setPreviousMessages(List<FolderCourseChatModel> list);

    void setPinnedMessage(FolderCourseChatModel pinnedMessage);
}
