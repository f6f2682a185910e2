package popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.facebook.login.v_2;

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
            TextView titleText = (TextView) v_2.i(id, rootView);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = (TextView) v_2.i(id, rootView);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.discount_text;
            TextView discountText = (TextView) v_2.i(id, rootView);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = (ImageView) v_2.i(id, rootView);
            if (image == null) {
                break missingId;
            }
            id = R.id.skip_button;
            Button skipButton = (Button) v_2.i(id, rootView);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.purchase_button;
            Button purchaseButton = (Button) v_2.i(id, rootView);
            if (purchaseButton == null) {
                break missingId;
            }
            return new StudyMaterialPopupBinding((LinearLayout) rootView, titleText, priceText, discountText, image, skipButton, purchaseButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
