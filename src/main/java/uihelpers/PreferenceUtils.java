package uihelpers;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Field, label, dialog and grid helpers for the course and e-book screens. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static boolean isEmpty(EditText field) {
        return field.getText() == null || field.getText().toString().trim().isEmpty();
    }

    public static int getTextLength(EditText field) {
        return field.getText().toString().trim().length();
    }

    /** Shows a count with its label, e.g. "12 Videos". */
    public static void setCountText(TextView textView, Object count, String suffix) {
        textView.setText(count + suffix);
    }

    /** Shows first, separator and second in one line, e.g. "Coupon applied - 10% off". */
    public static void setColoredText(String first, String separator, String second, TextView textView) {
        textView.setText(first + separator + second);
    }

    /** Gives a dialog's window a plain background of the given color (0 is transparent). */
    public static void setDialogWindow(Window window, int color) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color == 0 ? Color.TRANSPARENT : color));
        }
    }

    /** The largest of the positions; -1 for none. */
    public static int findMax(int[] positions) {
        int max = -1;
        for (int position : positions) {
            max = Math.max(max, position);
        }
        return max;
    }

    /** A two-column staggered grid. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }
}
