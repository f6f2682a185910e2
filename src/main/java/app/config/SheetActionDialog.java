/*
 * Bottom sheet dialog with two layouts, one per constructor: an answer-key picker with two
 * buttons, and a product detail sheet showing an image, a title, an optional description and
 * action buttons. Each constructor inflates its layout and checks every required child view in
 * turn, with viewId tracking the view being checked. It throws an error naming the first view that
 * is missing. The constructor arguments are kept in payload and callback. Each button gets a
 * listener built with this dialog and an index: 0 for the first button and 1 for the second.
 */
package app.config;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.LiveDataObserver;
import com.classcast.studymantra.R;

import com.tornevo.core.utils.ActionCallback;

public final class SheetActionDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    // Set by the constructor that was used; read by the button click listeners
    public final Object payload;
    public final Object callback;

    /**
     * Answer-key variant: the two LiveDataObserver actions become payload and callback.
     */
    public SheetActionDialog(Context context, LiveDataObserver answerKey1Action, LiveDataObserver answerKey2Action) {
        super(context, R.style.SheetDialog);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.payload = answerKey1Action;
        this.callback = answerKey2Action;
        View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_two_buttons, null, false);
        // viewId is updated before each lookup, so the exception below names the exact view that
        // was absent.
        int viewId = R.id.button1;
        Button button = ViewBindings.findChildViewById(inflate, R.id.button1);
        if (button != null) {
            viewId = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(inflate, R.id.button2);
            if (button2 != null) {
                viewId = R.id.buttonsFlow;
                // The Flow must exist, but it is not kept because nothing else here uses it.
                if (((Flow) ViewBindings.findChildViewById(inflate, R.id.buttonsFlow)) != null) {
                    viewId = R.id.titleText;
                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.titleText);
                    if (textView != null) {
                        // Content is set only after all views are found, so a partly built layout
                        // is never installed.
                        setContentView((ConstraintLayout) inflate);
                        textView.setText("Select Answer Key");
                        button.setText("Answer Key 1");
                        button2.setText("Answer Key 2");
                        button.setOnClickListener(new DialogButtonClickListener(this, 0));
                        button2.setOnClickListener(new DialogButtonClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Product variant: the StudyModel becomes payload and the ActionCallback becomes callback.
     */
    public SheetActionDialog(Context context, StudyModel studyModel, ActionCallback productSheetCallback) {
        super(context, R.style.SheetDialog);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.payload = studyModel;
        this.callback = productSheetCallback;
        View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_product_detail, null, false);
        int viewId = R.id.button1;
        Button button = ViewBindings.findChildViewById(inflate, R.id.button1);
        if (button != null) {
            viewId = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(inflate, R.id.button2);
            if (button2 != null) {
                viewId = R.id.descriptionText;
                TextView textView = ViewBindings.findChildViewById(inflate, R.id.descriptionText);
                if (textView != null) {
                    viewId = R.id.productImage;
                    ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.productImage);
                    if (imageView != null) {
                        viewId = R.id.titleText;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.titleText);
                        if (textView2 != null) {
                            setContentView((LinearLayout) inflate);
                            setCanceledOnTouchOutside(true);
                            // Glide loads the product image asynchronously, and
                            // DiskCacheStrategy.ALL caches both the original and the transformed
                            // image on disk.
                            com.bumptech.glide.Glide.with(getContext()).load(studyModel.getImage()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
                            textView2.setText(studyModel.getTitle());
                            // The description view is hidden when the text is null or empty,
                            // rather than showing a blank line.
                            if (studyModel.getDescription() != null && !studyModel.getDescription().isEmpty()) {
                                textView.setText(studyModel.getDescription());
                                textView.setVisibility(View.VISIBLE);
                            } else {
                                textView.setVisibility(View.GONE);
                            }
                            // Each status counts as set only when it is exactly the string 1; any
                            // other value, or null, gives false.
                            boolean isFree = kotlin.jvm.internal.Intrinsics.areEqual(studyModel.getFreeStatus(), "1");
                            boolean isPurchased = kotlin.jvm.internal.Intrinsics.areEqual(studyModel.getPurchasedStatus(), "1");
                            // When the product is neither free nor purchased, the first button
                            // offers the demo and the second offers purchase. The demo button is
                            // shown only when a demo PDF is given. When it is free or purchased,
                            // for example free 1 and purchased 0, the first button opens the PDF
                            // and the buy button is hidden.
                            if (!isFree && !isPurchased) {
                                button.setText(getContext().getString(R.string.view_demo));
                                button.setVisibility((studyModel.getDemoPdf() == null || studyModel.getDemoPdf().isEmpty()) ? View.GONE : View.VISIBLE);
                                button2.setText(getContext().getString(R.string.store_buy_now));
                                button2.setVisibility(View.VISIBLE);
                            } else {
                                button.setText(getContext().getString(R.string.view_pdf));
                                button.setVisibility(View.VISIBLE);
                                button2.setVisibility(View.GONE);
                            }
                            // Listeners are attached to both buttons even when one of them is
                            // hidden.
                            button.setOnClickListener(new ProductDetailClickListener(this, 0));
                            button2.setOnClickListener(new ProductDetailClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
