/*
 * Binds the create test series layout in a single step: inflate creates the tree and then checks
 * seven children by id, each lookup nested inside the success of the one before it. Five of the
 * found views go into final fields. Two more, materialCardView4 and textView6, only need to be
 * present. The first missing child ends the chain and throws NullPointerException naming the id
 * recorded just before that lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CreateTestSeriesBinding {
    public final ConstraintLayout rootLayout;

    public final MaterialButton confirmButton;

    public final ImageView imageView;

    public final MaterialButton selectedStatusButton;

    public final RecyclerView itemList;

    public final TextView titleText;

    public CreateTestSeriesBinding(ConstraintLayout rootLayout, MaterialButton confirmButton,
            ImageView imageView, MaterialButton selectedStatusButton, RecyclerView itemList,
            TextView titleText) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.imageView = imageView;
        this.selectedStatusButton = selectedStatusButton;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    /**
     * No parent is accepted, so the returned root is never attached by this method.
     */
    public static CreateTestSeriesBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent means the root gets no layout params from a container.
        View rootView = inflater.inflate(R.layout.fragment_create_test_series, null, false);
        // Id of the view looked up last; reported when that view is missing
        int missingId = R.id.btn_confirm;
        MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
        if (confirmButton != null) {
            missingId = R.id.imageView7;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView7);
            if (imageView != null) {
                missingId = R.id.materialCardView4;
                // The card only has to be present. The binding holds no field for it, yet its
                // absence still aborts binding.
                if ((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.materialCardView4) != null) {
                    missingId = R.id.mb_selected_status;
                    MaterialButton selectedStatusButton = ViewBindings.findChildViewById(rootView, R.id.mb_selected_status);
                    if (selectedStatusButton != null) {
                        missingId = R.id.rv_list;
                        RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
                        if (rvList != null) {
                            missingId = R.id.textView6;
                            // Like materialCardView4, textView6 is required for binding but is not
                            // passed to the constructor.
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.textView6) != null) {
                                missingId = R.id.textView7;
                                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.textView7);
                                if (titleText != null) {
                                    // The root is cast to ConstraintLayout, so a different root
                                    // type throws ClassCastException here instead of the
                                    // NullPointerException below.
                                    CreateTestSeriesBinding binding = new CreateTestSeriesBinding((ConstraintLayout) rootView, confirmButton, imageView, selectedStatusButton, rvList, titleText);
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. For example, if btn_confirm and imageView7
        // exist but materialCardView4 does not, missingId was last set to R.id.materialCardView4,
        // and that id's resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
