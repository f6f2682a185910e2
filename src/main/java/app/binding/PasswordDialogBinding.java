/*
 * Inflates the test password dialog and keeps its root, password field and submit button. inflate
 * checks four child views in order (header, password_et, submit and title) and throws naming the
 * first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class PasswordDialogBinding {
    public final RelativeLayout rootView;
    public final EditText passwordInput;
    public final Button submitButton;

    public PasswordDialogBinding(RelativeLayout rootView, EditText editText, Button button) {
        this.rootView = rootView;
        this.passwordInput = editText;
        this.submitButton = button;
    }

    public static PasswordDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.test_password_dialog_layout, null, false);
        // missingId is set to each lookup's id before it runs, so the error below names the view
        // that returned null.
        int missingId = R.id.header;

        FrameLayout header = ViewBindings.findChildViewById(root, R.id.header);
        if (header != null) {
            missingId = R.id.password_et;

            EditText passwordEditText = ViewBindings.findChildViewById(root, R.id.password_et);
            if (passwordEditText != null) {
                missingId = R.id.submit;

                Button submit = ViewBindings.findChildViewById(root, R.id.submit);
                if (submit != null) {
                    missingId = R.id.title;

                    TextView title = ViewBindings.findChildViewById(root, R.id.title);
                    if (title != null) {
                        // The header and title must exist for the dialog to inflate, but only the
                        // password field and submit button are handed to the holder.
                        return new PasswordDialogBinding((RelativeLayout) root, passwordEditText, submit);
                    }
                }
            }
        }

        String missingIdName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
