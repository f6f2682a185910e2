/*
 * Shows a dialog-styled "Coming Soon !" message whose views are all built in code. onCreate first
 * makes the window a dimmed, centered panel with a transparent background, 85% of the screen wide
 * and as tall as its content. It then builds a black rounded vertical layout holding the message
 * and a Close button. The button gets a CloseClickListener, and the static onCloseClick finishes
 * the activity.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.classcast.studymantra.R;

import androidx.core.content.ContextCompat;

public class ComingSoonActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Dim the background
        Window window = getWindow();
        if (window != null) {
            // transparent window, but keep dim
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.6f;
            lp.gravity = Gravity.CENTER;
            // set width to 85% to look like dialog
            lp.width = (int) (getScreenWidth() * 0.85);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        // Build UI
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16));
        root.setBackground(createBlackRoundedDrawable(dpToPx(18))); // rounded corners

        // Title / message
        TextView tvMsg = new TextView(this);
        tvMsg.setText("Coming Soon !");
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setGravity(Gravity.CENTER);
        // The int overload of setTextSize uses sp units, so the message follows the user's font
        // scale.
        tvMsg.setTextSize(18);
        tvMsg.setPadding(0, dpToPx(32), 0, dpToPx(32));
        root.addView(tvMsg);

        // Button
        Button btnClose = new Button(this);
        btnClose.setText("Close");
        btnClose.setAllCaps(true);
        btnClose.setTextColor(Color.BLACK);
        btnClose.setBackground(ContextCompat.getDrawable(this, R.drawable.gradient_btn_orange));
        LinearLayout.LayoutParams btnLp =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        btnLp.gravity = Gravity.CENTER_HORIZONTAL;
        btnClose.setLayoutParams(btnLp);
        btnClose.setOnClickListener(new CloseClickListener(this,1));
        root.addView(btnClose);

        setContentView(root);
    }

    private Drawable createBlackRoundedDrawable(int radiusPx) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.BLACK);
        gd.setCornerRadius(radiusPx);
        return gd;
    }

    private int dpToPx(int dp) {
        final float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating. For
        // example, 18dp at density 2.75 is 49.5, which becomes 50 rather than 49.
        return (int) (dp * density + 0.5f);
    }
    private int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    // Entry point used by the close button's click listener
    public static void onCloseClick(ComingSoonActivity activity, View v) {
        // The view argument is passed along but not used; closing only finishes this activity.
        activity.closeActivity(v);
    }

    /* Close clicked */
    private void closeActivity(View v) {
        finish();
    }
}
