package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.DoubtReplyView;
import app.ui.handlers.ViewClickListener;
import com.google.firebase.storage.StorageReference;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtCommentModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers to a doubt. Older screens set the fields and a list of DoubtCommentModel, and a reply tap
 * goes to listener; newer ones pass DoubtCommentDataModel and a reply listener that can also delete.
 */
public class DoubtCommentAdapter extends RecyclerView.Adapter<DoubtCommentViewHolder> {
    public Context context;
    public DoubtReplyView listener;
    public StorageReference storageReference;
    public List<?> commentList = new ArrayList<>();
    private CommentReplyListener replyListener;

    public DoubtCommentAdapter() {
    }

    public DoubtCommentAdapter(Context context, List<DoubtCommentDataModel> comments, CommentReplyListener replyListener) {
        this.context = context;
        this.commentList = comments;
        this.replyListener = replyListener;
    }

    @Override
    public DoubtCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoubtCommentViewHolder(parent, this);
    }

    @Override
    public void onBindViewHolder(DoubtCommentViewHolder holder, int position) {
        Object item = commentList.get(position);
        if (item instanceof DoubtCommentDataModel) {
            DoubtCommentDataModel comment = (DoubtCommentDataModel) item;
            RowViewHolder.show(holder.title, comment.getUserName());
            RowViewHolder.show(holder.subtitle, comment.getComment());
            RowViewHolder.action(holder.primaryButton, "Reply", v -> replyListener.onReply(comment));
            RowViewHolder.action(holder.secondaryButton, holder.itemView.getContext().getString(android.R.string.cancel),
                    v -> replyListener.deleteComment(comment.getId()));
        } else {
            DoubtCommentModel comment = (DoubtCommentModel) item;
            RowViewHolder.show(holder.title, comment.getUserName());
            RowViewHolder.show(holder.subtitle, comment.getComment());
            holder.primaryButton.setText("Reply");
            holder.primaryButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
            holder.primaryButton.setOnClickListener(new ViewClickListener(holder, 3));
        }
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }
}
