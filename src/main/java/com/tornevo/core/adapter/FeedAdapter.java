package com.tornevo.core.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.FeedPollHolder;
import app.binding.QuestionOptionsBinding;
import app.callback.FeedView;
import app.config.LikeClickListener;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.tornevo.core.fragment.FeedFragment;
import com.tornevo.core.model.FeedDataModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Feed posts with a like toggle, the post's poll and its survey button; a null item is the loader row. The like state and counts live in
 * userLikedPosts and feedLikeCounts, which the host fills and the like listener updates.
 */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<FeedDataModel> items = new ArrayList<>();
    public final HashMap<String, Boolean> userLikedPosts = new HashMap<>();
    public final HashMap<String, Long> feedLikeCounts = new HashMap<>();
    private final FeedFragment fragment;
    private final FeedView feedView;

    public FeedAdapter(FeedFragment fragment, FeedView feedView) {
        this.fragment = fragment;
        this.feedView = feedView;
    }

    @Override
    public int getItemViewType(int position) {
        return RowViewHolder.typeOf(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RowViewHolder.TYPE_LOADER) {
            return RowViewHolder.loader(parent);
        }
        RowViewHolder holder = new RowViewHolder(parent);
        // The post's poll goes in this container (FeedFragment.bindPoll); it stays gone when the post has none.
        LinearLayout pollContainer = new LinearLayout(parent.getContext());
        pollContainer.setOrientation(LinearLayout.VERTICAL);
        pollContainer.setVisibility(View.GONE);
        holder.column.addView(pollContainer);
        LinearLayout likeRow = new LinearLayout(parent.getContext());
        likeRow.setOrientation(LinearLayout.HORIZONTAL);
        likeRow.setGravity(Gravity.CENTER_VERTICAL);
        ImageView likeIcon = new ImageView(parent.getContext());
        TextView likeCount = new TextView(parent.getContext());
        likeRow.addView(likeIcon);
        likeRow.addView(likeCount);
        holder.column.addView(likeRow);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof RowViewHolder)) {
            return;
        }
        RowViewHolder holder = (RowViewHolder) viewHolder;
        FeedDataModel post = items.get(position);
        RowViewHolder.show(holder.title, post.getTitle());
        if (!TextUtils.isEmpty(post.getImageUrl())) {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(holder.image).load(post.getImageUrl()).into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        LinearLayout likeRow = (LinearLayout) holder.column.getChildAt(holder.column.getChildCount() - 1);
        ImageView likeIcon = (ImageView) likeRow.getChildAt(0);
        TextView likeCount = (TextView) likeRow.getChildAt(1);
        boolean liked = userLikedPosts.containsKey(post.getId());
        likeIcon.setImageResource(liked ? R.drawable.like_icon_feed_selected : R.drawable.like_icon_feed);
        likeIcon.setSelected(liked);
        Long count = feedLikeCounts.get(post.getId());
        likeCount.setText(String.valueOf(count == null ? 0L : count));
        likeRow.setOnClickListener(new LikeClickListener(this, post.getId(), likeIcon, likeCount, feedView));
        holder.card.setOnClickListener(v -> feedView.click(post));
        LinearLayout pollContainer = (LinearLayout) holder.column.getChildAt(holder.column.getChildCount() - 2);
        fragment.bindPoll(post, new FeedPollHolder(holder.itemView, new QuestionOptionsBinding(pollContainer, null, null)));
        fragment.bindSurvey(post, holder.primaryButton);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
