/*
 * Shows a fixed symbols image in a zoomable, title-less dialog that a button closes. onCreate sets
 * the style, onCreateView inflates the layout, onViewCreated loads the image and wires the close
 * button, and onStart sizes the dialog window once it exists.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.github.chrisbanes.photoview.PhotoView;

public class SymbolsDialogFragment extends DialogFragment {
    private static final String ARG_IMAGE_URL = "image_url";

    public static SymbolsDialogFragment newInstance() {
        SymbolsDialogFragment fragment = new SymbolsDialogFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for STYLE_NO_TITLE to
        // take effect.
        setStyle(STYLE_NO_TITLE, R.style.RoundedTopDialog1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_symbols_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PhotoView symbolImageView = view.findViewById(R.id.symbolImageView);
        ImageView closeButton = view.findViewById(R.id.close);
        // The image is a bundled drawable, and the same drawable serves as placeholder while Glide
        // loads it.
        Glide.with(requireContext())
                .load(R.drawable.ssc_symbols_image)
                .placeholder(R.drawable.ssc_symbols_image)
                .into(symbolImageView);
        closeButton.setOnClickListener(new ResultClickListener(this, 14));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The width is 90% of the screen, so a display 1080 pixels wide gives 972 pixels; the
            // height wraps the content.
            int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background means only the layout's own background is drawn
            // around the content.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    // Entry point used by the shared click listener for the close button
    public static void onCloseClicked(SymbolsDialogFragment fragment, View view) {
        fragment.onCloseClick(view);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
