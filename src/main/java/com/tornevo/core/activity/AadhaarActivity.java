package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.utils.AppUtils;

/**
 * The user's Aadhaar verification (opened from the profile and when a course needs it): the
 * Aadhaar image on record and its state, from the stored USER_DETAILS.
 */
public class AadhaarActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = newColumn();
        TextView status = new TextView(this);
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        layout.addView(status);
        layout.addView(image);
        setContentView(layout);

        GeneralModel user = new Gson().fromJson(AppUtils.getSharedPreferences(this).getString("USER_DETAILS", ""), GeneralModel.class);
        if (user == null || AppUtils.isEmpty(user.getAadharImage())) {
            status.setText(R.string.aadhaar_verification_required);
        } else {
            status.setText(user.getAadharStatus() == 1 ? "Aadhaar verified" : getString(R.string.aadhaar_verification_in_progress));
            Glide.with(this).load(user.getAadharImage()).into(image);
        }
    }
}
