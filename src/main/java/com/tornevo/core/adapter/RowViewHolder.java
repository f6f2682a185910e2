package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import java.util.List;

/**
 * A list row built in code for adapters whose item layout the code does not name: a card holding an
 * image, a title, a subtitle, a price line and two buttons. Views that a row does not fill stay gone.
 */
public class RowViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView card;
    /** The row's root view, the card. */
    public final View root;
    /** The vertical layout inside the card; adapters may append views of their own. */
    public final LinearLayout column;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView price;
    public final Button primaryButton;
    public final Button secondaryButton;

    public RowViewHolder(ViewGroup parent) {
        this(parent, false);
    }

    public RowViewHolder(ViewGroup parent, boolean horizontal) {
        super(new MaterialCardView(parent.getContext()));
        Context context = parent.getContext();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        card = (MaterialCardView) itemView;
        root = card;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                horizontal ? (int) (260 * context.getResources().getDisplayMetrics().density) : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(pad, pad, pad, pad);
        card.setLayoutParams(params);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        card.addView(column);
        image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setVisibility(View.GONE);
        column.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title = addText(column, 16, Typeface.BOLD);
        subtitle = addText(column, 13, Typeface.NORMAL);
        price = addText(column, 14, Typeface.BOLD);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        column.addView(buttons);
        primaryButton = addButton(buttons);
        secondaryButton = addButton(buttons);
    }

    private static TextView addText(LinearLayout column, int sizeSp, int style) {
        TextView text = new TextView(column.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        text.setTypeface(text.getTypeface(), style);
        text.setVisibility(View.GONE);
        column.addView(text);
        return text;
    }

    private static Button addButton(LinearLayout row) {
        Button button = new Button(row.getContext());
        button.setVisibility(View.GONE);
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    /** Shows the text, or hides the view when the text is null or empty. */
    public static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Shows a button with its label and click action. */
    public static void action(Button button, CharSequence label, View.OnClickListener onClick) {
        button.setText(label);
        button.setOnClickListener(onClick);
        button.setVisibility(View.VISIBLE);
    }

    /** The view type of the loader row: lists mark a page being loaded with a trailing null item. */
    public static final int TYPE_LOADER = 1;

    /** The view type of an item: the loader row for null, else a plain row. */
    public static int typeOf(Object item) {
        return item == null ? TYPE_LOADER : 0;
    }

    /** The holder for a view type: a loader row or a plain row. */
    public static RecyclerView.ViewHolder create(ViewGroup parent, int viewType, boolean horizontal) {
        return viewType == TYPE_LOADER ? loader(parent) : new RowViewHolder(parent, horizontal);
    }

    /** Drops the loader row at the end of the list, if there is one, and tells the adapter. */
    public static void removeLoader(List<?> items, RecyclerView.Adapter<?> adapter) {
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) == null) {
            items.remove(last);
            adapter.notifyItemRemoved(last);
        }
    }

    /** A row showing only a progress bar, for the null item that marks a page being loaded. */
    public static RecyclerView.ViewHolder loader(ViewGroup parent) {
        ProgressBar bar = new ProgressBar(parent.getContext());
        bar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(bar) {
        };
    }
}
