package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import com.classcast.studymantra.R;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.utils.AppUtils;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user rate the app and write a testimonial, sent with post/insert_testimonial; the
 * approved ones are shown by ApprovedTestimonialsActivity.
 */
public class TestimonialActivity extends CustomAppCompatActivity {
    private RatingBar rating;
    private EditText text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.write_testimonial);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        rating = new RatingBar(this);
        rating.setNumStars(5);
        rating.setStepSize(1);
        text = new EditText(this);
        text.setHint(R.string.testimonial_hint);
        Button submit = new Button(this);
        submit.setText(R.string.testimonial_submit);
        submit.setOnClickListener(v -> submit());
        content.addView(rating, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(text);
        content.addView(submit);
        setContentView(content);
    }

    private void submit() {
        String testimonial = text.getText().toString().trim();
        if (rating.getRating() < 1 || AppUtils.isEmpty(testimonial)) {
            Toast.makeText(this, R.string.testimonial_incomplete, Toast.LENGTH_SHORT).show();
            return;
        }
        showPleaseWaitDialog();
        ApiClient.getInstance(this).getApi().insertTestimonial(loginManager.getUserId(), (int) rating.getRating(), testimonial)
                .enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                        dismissPleaseWaitDialog();
                        CustomResponse body = response.body();
                        if (body != null && body.getStatus() == 200) {
                            Toast.makeText(TestimonialActivity.this, R.string.testimonial_posted, Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            setLayoutForNoResult(body != null && !AppUtils.isEmpty(body.getMessage())
                                    ? body.getMessage() : getString(R.string.server_not_responding));
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomResponse> call, Throwable t) {
                        dismissPleaseWaitDialog();
                        setLayoutForNoResult(getString(R.string.server_not_responding));
                    }
                });
    }
}
