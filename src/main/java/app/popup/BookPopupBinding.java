package app.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout book_popup. */
public final class BookPopupBinding {
    public final LinearLayout rootView;
    public final TextView price;
    public final TextView title;
    public final TextView discountPrice;
    public final ImageView image;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView hiddenText;
    public final TextView priceDetails;

    public BookPopupBinding(LinearLayout rootView, TextView price, TextView title, TextView discountPrice, ImageView image, Button primaryButton, Button secondaryButton, TextView hiddenText, TextView priceDetails) {
        this.rootView = rootView;
        this.price = price;
        this.title = title;
        this.discountPrice = discountPrice;
        this.image = image;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.hiddenText = hiddenText;
        this.priceDetails = priceDetails;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BookPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.book_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BookPopupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.discount_price;
            TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
            if (discountPrice == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.hidden_text;
            TextView hiddenText = ViewBindings.findChildViewById(rootView, id);
            if (hiddenText == null) {
                break missingId;
            }
            id = R.id.price_details;
            TextView priceDetails = ViewBindings.findChildViewById(rootView, id);
            if (priceDetails == null) {
                break missingId;
            }
            return new BookPopupBinding((LinearLayout) rootView, price, title, discountPrice, image, primaryButton, secondaryButton, hiddenText, priceDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
