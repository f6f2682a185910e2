package com.tornevo.core.model;

import java.io.Serializable;

public class DoubtCommentModel implements Serializable {
    private String comment;
    private String imageLink;
    private String userName;
    private long approvalFlag;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getUserName() {
        return userName;
    }

    /** 0 when the comment has been approved for showing. */
    public long getApprovalFlag() {
        return approvalFlag;
    }
}
