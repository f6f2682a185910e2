package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import java.util.ArrayList;
import java.util.List;

/** The market ticker: Sensex, Nifty and other index values; the host fills items. */
public class TickerAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final List<SensexNiftyResponseModelItem> items = new ArrayList<>();
    private final Activity activity;

    public TickerAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addItems(List<SensexNiftyResponseModelItem> ticks) {
        int start = items.size();
        items.addAll(ticks);
        notifyItemRangeInserted(start, ticks.size());
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, true);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        SensexNiftyResponseModelItem tick = items.get(position);
        RowViewHolder.show(holder.title, tick.getMessage());
        RowViewHolder.show(holder.subtitle, figures(tick.getData()));
    }

    /** The entry's figures as plain text: a value as it is, an object's values by name, a list's in turn. */
    static String figures(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (data.isJsonPrimitive()) {
            return data.getAsString();
        }
        List<String> parts = new ArrayList<>();
        if (data.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> entry : data.getAsJsonObject().entrySet()) {
                String value = figures(entry.getValue());
                if (value != null) {
                    parts.add(entry.getKey() + ": " + value);
                }
            }
        } else {
            for (JsonElement item : data.getAsJsonArray()) {
                String value = figures(item);
                if (value != null) {
                    parts.add(value);
                }
            }
        }
        return String.join("  ", parts);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
