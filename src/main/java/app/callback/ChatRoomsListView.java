/*
 * Adds to BaseView one callback that receives a list of chat rooms.
 */
package app.callback;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface ChatRoomsListView extends BaseView {
    void setChatRooms(List<? extends FolderCourseChatRoomModel> list);
}
