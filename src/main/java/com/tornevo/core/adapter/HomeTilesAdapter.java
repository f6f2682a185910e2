package com.tornevo.core.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.Tile;
import java.util.List;
import java.util.Objects;

/** The configured home tiles, drawn in the theme the tiles model names; a tap hands the tile to the listener. */
public class HomeTilesAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final AsyncListDiffer<Tile> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Tile>() {
        @Override
        public boolean areItemsTheSame(Tile oldItem, Tile newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(Tile oldItem, Tile newItem) {
            return oldItem.equals(newItem);
        }
    });
    private final int theme;
    private final TileClickListener2 listener;

    public HomeTilesAdapter(int theme, TileClickListener2 listener) {
        this.theme = theme;
        this.listener = listener;
    }

    public void submitList(List<Tile> tiles) {
        differ.submitList(tiles);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        // Theme 1 is the plain grid; the others centre the title in the card.
        holder.title.setGravity(theme == 1 ? Gravity.START : Gravity.CENTER);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Tile tile = differ.getCurrentList().get(position);
        RowViewHolder.show(holder.title, tile.getTitle());
        holder.card.setOnClickListener(v -> listener.tileOnClick(tile));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
