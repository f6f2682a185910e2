package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A message of a course chat room as kept in the realtime database: who wrote it (userId,
 * userName), its text (message) and when (postedAt: the server timestamp placeholder when sent,
 * milliseconds when read back).
 */
public class FolderCourseChatModel implements Serializable {
    private String userId;
    private String userName;
    private String message;
    private Object postedAt;

    public FolderCourseChatModel() {
    }

    public FolderCourseChatModel(String userId, String userName, String message, Object postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.message = message;
        this.postedAt = postedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessage() {
        return message;
    }

    public Object getPostedAt() {
        return postedAt;
    }
}
