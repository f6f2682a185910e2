package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import java.util.Objects;

/** Chat rooms of a folder course; a tap opens the room through the listener. */
public class ChatRoomAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final AsyncListDiffer<FolderCourseChatRoomModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<FolderCourseChatRoomModel>() {
        @Override
        public boolean areItemsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
            return Objects.equals(oldItem.getRoom_id(), newItem.getRoom_id());
        }

        @Override
        public boolean areContentsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
            return oldItem.equals(newItem);
        }
    });
    private final ChatRoomClickListener listener;

    public ChatRoomAdapter(ChatRoomClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        FolderCourseChatRoomModel room = differ.getCurrentList().get(position);
        RowViewHolder.show(holder.title, room.getRoom_name());
        holder.card.setOnClickListener(v -> listener.roomOnClick(room));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
