package com.tornevo.core.adapter;

import com.tornevo.core.model.FolderCourseChatRoomModel;

public interface ChatRoomClickListener {
    void roomOnClick(FolderCourseChatRoomModel room);
}
