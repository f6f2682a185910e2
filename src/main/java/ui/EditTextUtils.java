package ui;

import android.widget.EditText;

/** Reads what the user typed into a field. */
public final class EditTextUtils {
    private EditTextUtils() {
    }

    public static boolean isTextNull(EditText field) {
        return field.getText() == null;
    }

    public static int getTextLength(EditText field) {
        return field.getText().toString().trim().length();
    }

    public static String getText(EditText field) {
        return field.getText().toString().trim();
    }
}
