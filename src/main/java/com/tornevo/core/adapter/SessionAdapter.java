package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.SessionsItem;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sessions of a workshop with their times; a session that allows joining hands its tap to onJoin. */
public class SessionAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final AsyncListDiffer<SessionsItem> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<SessionsItem>() {
        @Override
        public boolean areItemsTheSame(SessionsItem oldItem, SessionsItem newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(SessionsItem oldItem, SessionsItem newItem) {
            return oldItem.equals(newItem);
        }
    });
    private final Function1<SessionsItem, Unit> onJoin;

    public SessionAdapter(Function1<SessionsItem, Unit> onJoin) {
        this.onJoin = onJoin;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        SessionsItem session = differ.getCurrentList().get(position);
        RowViewHolder.show(holder.title, session.getTitle());
        RowViewHolder.show(holder.subtitle, session.getStart_datetime() + " - " + session.getEnd_datetime());
        if (session.getAllow_join() == 1) {
            RowViewHolder.action(holder.primaryButton, "Join", v -> onJoin.invoke(session));
        } else {
            holder.primaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
