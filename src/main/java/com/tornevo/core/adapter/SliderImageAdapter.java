package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.tornevo.core.model.SliderModel;
import java.util.List;

/** Banner images of an auto-cycling slider; a banner with a link opens it in the browser. */
public class SliderImageAdapter extends SliderViewAdapter<SliderImageAdapter.SliderHolder> {
    private final Activity activity;
    private final List<SliderModel> sliders;
    private final boolean rounded;

    public SliderImageAdapter(Activity activity, List<SliderModel> sliders, boolean rounded) {
        this.activity = activity;
        this.sliders = sliders;
        this.rounded = rounded;
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setClipToOutline(rounded);
        return new SliderHolder(image);
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        SliderModel slider = sliders.get(position);
        ImageView image = (ImageView) holder.itemView;
        Glide.with(image).load(slider.getImage()).into(image);
        image.setOnClickListener(v -> SliderImageAdapter.openLink(activity, slider.getLink()));
    }

    /** Opens a banner's link; banners without one do nothing. */
    static void openLink(Context context, String link) {
        if (!TextUtils.isEmpty(link)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    public static class SliderHolder extends SliderViewAdapter.ViewHolder {
        public SliderHolder(View itemView) {
            super(itemView);
        }
    }
}
