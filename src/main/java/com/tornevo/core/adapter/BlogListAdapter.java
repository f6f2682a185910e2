package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.NewBlogsDataModel;
import java.util.Objects;

/** Blog posts; a tap hands the post to the listener. */
public class BlogListAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final AsyncListDiffer<NewBlogsDataModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<NewBlogsDataModel>() {
        @Override
        public boolean areItemsTheSame(NewBlogsDataModel oldItem, NewBlogsDataModel newItem) {
            return Objects.equals(oldItem.getContentUrl(), newItem.getContentUrl());
        }

        @Override
        public boolean areContentsTheSame(NewBlogsDataModel oldItem, NewBlogsDataModel newItem) {
            return oldItem.equals(newItem);
        }
    });
    private final BlogItemClickListener listener;

    public BlogListAdapter(BlogItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        NewBlogsDataModel blog = differ.getCurrentList().get(position);
        RowViewHolder.show(holder.title, blog.getTitle());
        holder.card.setOnClickListener(v -> listener.onClick(blog));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
