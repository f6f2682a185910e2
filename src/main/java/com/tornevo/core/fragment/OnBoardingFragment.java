/*
 * Shows one onboarding image, whose drawable resource and campaign flag come from the fragment
 * arguments. onCreate reads the arguments, onCreateView inflates the layout and wraps it in an
 * ImageBinding, and onViewCreated applies the resource. A campaign image is set as the view's
 * content and scaled to fit, while any other image is set as its background.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

import app.binding.ImageBinding;

public final class OnBoardingFragment extends CustomFragment {
    public static final int $stable = 8;
    public static final OnBoardingFragmentCompanion Companion = new OnBoardingFragmentCompanion();

    private static final String ARG_PARAM3 = "param3";

    private ImageBinding binding;
    /**
     * Stays 0, and isCampaign stays false, when the fragment has no arguments.
     */
    private int imageResource;
    private boolean isCampaign;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // requireArguments cannot throw here, because the null check above has passed. The two
            // values are read under different keys, ARG_PARAM3 and "isCampaign".
            this.imageResource = requireArguments().getInt(ARG_PARAM3);
            this.isCampaign = requireArguments().getBoolean("isCampaign");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if inflater is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_on_boarding, container, false);
        int id = R.id.image;

        ImageView im = ViewBindings.findChildViewById(inflate, id);
        if (im == null) {
            // The exception names the missing view's resource.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        // The layout's root must be a RelativeLayout, or this cast throws.
        RelativeLayout root = (RelativeLayout) inflate;
        this.binding = new ImageBinding(root, im);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ImageBinding binding = this.binding;
        // binding is null only if onCreateView has not run, and then an exception is thrown.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A campaign image is set as content so its scale type applies. Other images are set as
        // the background, which is drawn to the view's bounds.
        if (this.isCampaign) {
            binding.image.setImageResource(this.imageResource);
        } else {
            binding.image.setBackgroundResource(this.imageResource);
        }
        if (this.isCampaign) {
            ImageBinding binding2 = this.binding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Scale type only affects content images, so it is set only for campaigns.
            binding2.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
