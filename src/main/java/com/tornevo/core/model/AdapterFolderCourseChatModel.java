package com.tornevo.core.model;

import java.io.Serializable;

public class AdapterFolderCourseChatModel implements Serializable {
    private String title;
    private String streamStatus;

    public String getTitle() {
        return title;
    }

    public String getStreamStatus() {
        return streamStatus;
    }
}
