/*
 * Inflates the course upsell dialog and keeps its root, final price text, proceed button and
 * upsell list. inflate requires final_price, header, proceed and up_sell_recycler in that order
 * and throws naming the first missing id. The constructor then stores each view under several
 * field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class UpsellDialogBinding {
    public final RelativeLayout rootView;
    public final TextView priceText;
    public final Button proceedButton;
    public final RecyclerView upsellList;

    // The screens read these views under these names too.
    public final RelativeLayout root;
    public final RecyclerView upSellRecycler;
    public final TextView totalPriceText;
    public final Button confirmButton;
    public final Button continueButton;

    public UpsellDialogBinding(RelativeLayout rootView, TextView textResource, Button button, RecyclerView rvUpsell) {
        this.rootView = rootView;
        this.priceText = textResource;
        this.proceedButton = button;
        this.upsellList = rvUpsell;
        // These alias fields point at the same objects, so proceedButton, confirmButton and
        // continueButton are one Button, and a click listener set through any of them replaces one
        // set through another.
        this.root = rootView;
        this.upSellRecycler = rvUpsell;
        this.totalPriceText = textResource;
        this.confirmButton = button;
        this.continueButton = button;
    }

    public static UpsellDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.course_upsell_dialog_layout, null, false);
        // missingId is advanced before each lookup, so a null result leaves it naming the view
        // that was not found.
        int missingId = R.id.final_price;

        TextView finalPrice = ViewBindings.findChildViewById(root, R.id.final_price);
        if (finalPrice != null) {
            missingId = R.id.header;

            FrameLayout header = ViewBindings.findChildViewById(root, R.id.header);
            if (header != null) {
                missingId = R.id.proceed;

                Button proceed = ViewBindings.findChildViewById(root, R.id.proceed);
                if (proceed != null) {
                    missingId = R.id.up_sell_recycler;

                    RecyclerView upSellRecycler = ViewBindings.findChildViewById(root, R.id.up_sell_recycler);
                    if (upSellRecycler != null) {
                        // The root is cast to RelativeLayout, so a layout with another top-level
                        // type fails with a ClassCastException.
                        return new UpsellDialogBinding((RelativeLayout) root, finalPrice, proceed, upSellRecycler);
                    }
                }
            }
        }

        String missingIdName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
