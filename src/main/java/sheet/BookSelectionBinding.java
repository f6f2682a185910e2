package sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout book_selection. */
public final class BookSelectionBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView discountPriceText;
    public final ImageView imageView;
    public final Button skipButton;
    public final Button addButton;
    public final TextView discountCurrencyText;
    public final TextView currencyText;

    public BookSelectionBinding(LinearLayout root, TextView titleText, TextView priceText, TextView discountPriceText, ImageView imageView, Button skipButton, Button addButton, TextView discountCurrencyText, TextView currencyText) {
        this.root = root;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountPriceText = discountPriceText;
        this.imageView = imageView;
        this.skipButton = skipButton;
        this.addButton = addButton;
        this.discountCurrencyText = discountCurrencyText;
        this.currencyText = currencyText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BookSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.book_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BookSelectionBinding bind(View rootView) {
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
            id = R.id.discount_price_text;
            TextView discountPriceText = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceText == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.skip_button;
            Button skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.discount_currency_text;
            TextView discountCurrencyText = ViewBindings.findChildViewById(rootView, id);
            if (discountCurrencyText == null) {
                break missingId;
            }
            id = R.id.currency_text;
            TextView currencyText = ViewBindings.findChildViewById(rootView, id);
            if (currencyText == null) {
                break missingId;
            }
            return new BookSelectionBinding((LinearLayout) rootView, titleText, priceText, discountPriceText, imageView, skipButton, addButton, discountCurrencyText, currencyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
