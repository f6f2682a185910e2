// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven): the rows of a MessagesList: messages, newest
// first, with a date header above the first message of each day.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;
import android.widget.TextView;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Messages whose user id is senderId are outgoing, the others incoming. The list is shown from the
 * bottom (see MessagesList), so position 0 is the newest message.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int DATE_HEADER = 1;

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    /** Newest first. */
    private final List<MESSAGE> messages = new ArrayList<>();
    /** The messages with their date headers (Date objects), as shown. */
    private final List<Object> rows = new ArrayList<>();
    private DateFormatter dateHeadersFormatter = date -> DateFormat.getDateInstance().format(date);

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void setDateHeadersFormatter(DateFormatter formatter) {
        dateHeadersFormatter = formatter;
        notifyDataSetChanged();
    }

    /** Adds a new message at the bottom of the list. */
    public void t(MESSAGE message) {
        messages.add(0, message);
        rebuild();
    }

    /** Removes every message. */
    public void u() {
        messages.clear();
        rebuild();
    }

    /** Adds older messages above those shown, in the order given (oldest last). */
    public void s(List<MESSAGE> older) {
        messages.addAll(older);
        rebuild();
    }

    private void rebuild() {
        rows.clear();
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE message = messages.get(i);
            rows.add(message);
            Date day = message.getCreatedAt();
            Date olderDay = i + 1 < messages.size() ? messages.get(i + 1).getCreatedAt() : null;
            // The header goes above (after, in the reversed list) the first message of its day.
            if (day != null && (olderDay == null || !sameDay(day, olderDay))) rows.add(day);
        }
        notifyDataSetChanged();
    }

    private static boolean sameDay(Date a, Date b) {
        Calendar x = Calendar.getInstance(), y = Calendar.getInstance();
        x.setTime(a);
        y.setTime(b);
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (row instanceof Date) return DATE_HEADER;
        IMessage message = (IMessage) row;
        boolean outgoing = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        boolean image = MessageHolders.isImage(message);
        if (outgoing) return image ? MessageHolders.OUTGOING_IMAGE : MessageHolders.OUTGOING_TEXT;
        return image ? MessageHolders.INCOMING_IMAGE : MessageHolders.INCOMING_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DATE_HEADER) {
            TextView header = new TextView(parent.getContext());
            header.setGravity(Gravity.CENTER);
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            header.setPadding(pad, pad, pad, pad);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return holders.create(parent, viewType, imageLoader);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof Date) {
            ((TextView) holder.itemView).setText(dateHeadersFormatter.format((Date) row));
        } else {
            ((MessageHolders.BaseMessageViewHolder<IMessage>) holder).onBind((IMessage) row);
        }
    }
}
