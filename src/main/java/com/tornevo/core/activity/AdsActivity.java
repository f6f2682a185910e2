package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import app.callback.SliderView3;

/** The app's banner adverts (the home sliders, get/slider), one image a row; a tap opens the banner's link. */
public class AdsActivity extends CustomAppCompatActivity implements SliderView3 {

    private DashboardViewModel dashboardViewModel;
    private LinearLayout banners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scroll = new ScrollView(this);
        banners = new LinearLayout(this);
        banners.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(banners);
        setContentView(scroll);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        dashboardViewModel.fetchSliderData(this, true);
    }

    @Override
    public void setSlider() {
        List<SliderModel> sliders = dashboardViewModel.getSliderData();
        banners.removeAllViews();
        if (sliders == null || sliders.isEmpty()) {
            setLayoutForNoResult(getString(R.string.no_data_available));
            return;
        }
        for (SliderModel slider : sliders) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            Glide.with(this).load(slider.getImage()).into(image);
            if (!AppUtils.isEmpty(slider.getLink())) {
                image.setOnClickListener(v -> AppUtils.openUrl(this, slider.getLink()));
            }
            banners.addView(image);
        }
    }
}
