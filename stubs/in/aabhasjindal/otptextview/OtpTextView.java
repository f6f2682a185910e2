// Stand-in for the OTP text view (in.aabhasjindal.otptextview, not served by Maven): a row of one-digit
// boxes that moves the cursor on as digits are typed.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The code typed so far is {@link #getOTP()}; {@link #showSuccess()} and {@link #showError()} colour the boxes. */
public class OtpTextView extends LinearLayout {
    private static final int LENGTH = 4;
    private final EditText[] boxes = new EditText[LENGTH];

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < LENGTH; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setEms(1);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index + 1 < LENGTH) boxes[index + 1].requestFocus();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Backspace on an empty box goes back to the one before it.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].requestFocus();
                    boxes[index - 1].setText("");
                    return true;
                }
                return false;
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            boxes[i] = box;
        }
    }

    /** The digits typed so far, in order. */
    public String getOTP() {
        StringBuilder otp = new StringBuilder();
        for (EditText box : boxes) otp.append(box.getText());
        return otp.toString();
    }

    public void showSuccess() {
        tint(Color.rgb(0x2E, 0x7D, 0x32));
    }

    public void showError() {
        tint(Color.RED);
    }

    private void tint(int color) {
        for (EditText box : boxes) box.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
