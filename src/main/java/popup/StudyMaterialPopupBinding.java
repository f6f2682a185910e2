package popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout study_material_popup. */
public final class StudyMaterialPopupBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView discountText;
    public final ImageView image;
    public final Button skipButton;
    public final Button purchaseButton;

    public StudyMaterialPopupBinding(LinearLayout root, TextView titleText, TextView priceText, TextView discountText, ImageView image, Button skipButton, Button purchaseButton) {
        this.root = root;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.image = image;
        this.skipButton = skipButton;
        this.purchaseButton = purchaseButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static StudyMaterialPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StudyMaterialPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.study_material_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StudyMaterialPopupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.discount_text;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.skip_button;
            Button skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.purchase_button;
            Button purchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (purchaseButton == null) {
                break missingId;
            }
            return new StudyMaterialPopupBinding((LinearLayout) rootView, titleText, priceText, discountText, image, skipButton, purchaseButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
