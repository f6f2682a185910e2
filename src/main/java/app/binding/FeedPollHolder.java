package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a feed post that carries a poll: the poll's container binding, filled when bound. */
public final class FeedPollHolder extends RecyclerView.ViewHolder {
    public final QuestionOptionsBinding pollBinding;

    public FeedPollHolder(View itemView, QuestionOptionsBinding pollBinding) {
        super(itemView);
        this.pollBinding = pollBinding;
    }
}
