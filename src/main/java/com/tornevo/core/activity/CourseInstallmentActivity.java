package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

/**
 * Buying a course in installments (the course detail's installment button): the course comes
 * through COURSE_INSTALLMENT_MODEL in the preferences; its installment amount is shown and paid on
 * the course's payment sheet as its first installment.
 */
public class CourseInstallmentActivity extends CoursePaymentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CourseModel course = new Gson().fromJson(sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        if (course == null) {
            finish();
            return;
        }
        LinearLayout layout = newColumn();
        TextView name = new TextView(this);
        name.setText(course.getCourseName());
        layout.addView(name);
        TextView amount = new TextView(this);
        amount.setText("Installment: " + course.getInstallmentAmount());
        layout.addView(amount);
        Button pay = new Button(this);
        pay.setText("Pay installment");
        pay.setOnClickListener(v -> onCourseClick(this, course, v));
        layout.addView(pay);
        ((FrameLayout) findViewById(containerId())).addView(layout);
    }

    /** The screen is its own; it shows no fragment. */
    @Override
    protected Fragment createFragment() {
        return null;
    }

    /** The course's first installment, at its installment amount, on the course's payment sheet. */
    public static void onCourseClick(CourseInstallmentActivity activity, CourseModel course, View view) {
        if (AppUtils.isPaymentDisabled(course)) {
            Toast.makeText(activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showPaymentSheet(CoursePaymentSheet.coursePayment(activity.sharedpreferences, course, 0, 0, false,
                course.getInstallmentAmount(), "1"), null);
    }
}
