package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;

public interface CommentReplyListener {
    void deleteComment(String commentId);

    void onReply(DoubtCommentDataModel doubtComment);

    void setSelectedRecord(AllRecordModel selectedRecord);
}
