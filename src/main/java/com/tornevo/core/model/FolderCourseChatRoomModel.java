package com.tornevo.core.model;

import java.io.Serializable;

public class FolderCourseChatRoomModel implements Serializable {
    private String room_id;
    private String room_name;

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }
}
