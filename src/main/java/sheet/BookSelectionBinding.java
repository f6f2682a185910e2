package sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.facebook.login.v_2;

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
            TextView titleText = (TextView) v_2.i(id, rootView);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = (TextView) v_2.i(id, rootView);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.discount_price_text;
            TextView discountPriceText = (TextView) v_2.i(id, rootView);
            if (discountPriceText == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = (ImageView) v_2.i(id, rootView);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.skip_button;
            Button skipButton = (Button) v_2.i(id, rootView);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.add_button;
            Button addButton = (Button) v_2.i(id, rootView);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.discount_currency_text;
            TextView discountCurrencyText = (TextView) v_2.i(id, rootView);
            if (discountCurrencyText == null) {
                break missingId;
            }
            id = R.id.currency_text;
            TextView currencyText = (TextView) v_2.i(id, rootView);
            if (currencyText == null) {
                break missingId;
            }
            return new BookSelectionBinding((LinearLayout) rootView, titleText, priceText, discountPriceText, imageView, skipButton, addButton, discountCurrencyText, currencyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
