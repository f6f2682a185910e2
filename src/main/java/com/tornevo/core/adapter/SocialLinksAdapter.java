package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.SocialLinksModel;
import java.util.List;
import java.util.Objects;

/** The app's social links as icons or rows; a tap opens the link. */
public class SocialLinksAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final AsyncListDiffer<SocialLinksModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<SocialLinksModel>() {
        @Override
        public boolean areItemsTheSame(SocialLinksModel oldItem, SocialLinksModel newItem) {
            return Objects.equals(oldItem.getLink(), newItem.getLink());
        }

        @Override
        public boolean areContentsTheSame(SocialLinksModel oldItem, SocialLinksModel newItem) {
            return oldItem.equals(newItem);
        }
    });
    private final boolean horizontal;

    public SocialLinksAdapter(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void submitList(List<SocialLinksModel> links) {
        differ.submitList(links);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, horizontal);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        SocialLinksModel link = differ.getCurrentList().get(position);
        RowViewHolder.show(holder.title, link.getTitle());
        holder.card.setOnClickListener(v -> SliderImageAdapter.openLink(v.getContext(), link.getLink()));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
