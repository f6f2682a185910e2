package ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** List and label helpers for the upsell sheet. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** A vertical list. */
    public static void prepareList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /** Shows prefix followed by value, e.g. "Total Price : ₹ " and "499". */
    public static void setJoinedText(TextView textView, String prefix, Object value) {
        textView.setText(prefix + value);
    }

    public static void setJoinedNumber(String prefix, int value, TextView textView) {
        textView.setText(prefix + value);
    }
}
