package app.layout;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the interested-payment dialog, built in code: a title, the phone number input and
 * the submit button.
 */
public final class TestimonialsLayoutBinding {
    public final LinearLayout root;
    public final EditText phoneInput;
    public final Button submitButton;

    private TestimonialsLayoutBinding(LinearLayout root, EditText phoneInput, Button submitButton) {
        this.root = root;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
    }

    public static TestimonialsLayoutBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("Enter your phone number to get the payment link");
        EditText phoneInput = new EditText(context);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.setHint("Phone Number");
        Button submitButton = new Button(context);
        submitButton.setText("Submit");
        root.addView(title);
        root.addView(phoneInput);
        root.addView(submitButton);
        return new TestimonialsLayoutBinding(root, phoneInput, submitButton);
    }
}
