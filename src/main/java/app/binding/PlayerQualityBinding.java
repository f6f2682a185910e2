/*
 * Inflates player_quality_layout with no parent and binds the CardView root, the quality TextView
 * and the quality_recycler RecyclerView. Three ids are checked in order: quality, quality_layout,
 * then quality_recycler. The first missing one ends inflation with a NullPointerException that
 * names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class PlayerQualityBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView qualityText;

    @NonNull
    public final RecyclerView recyclerView;

    public PlayerQualityBinding(
            @NonNull CardView cardView,
            @NonNull TextView qualityText,
            @NonNull RecyclerView recyclerView) {
        this.cardView = cardView;
        this.qualityText = qualityText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PlayerQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_* attributes are not applied, so the
        // caller decides the card's size.
        View rootView = inflater.inflate(R.layout.player_quality_layout, null, false);
        int id;
        missingId: {
            id = R.id.quality;
            TextView quality = ViewBindings.findChildViewById(rootView, id);
            if (quality == null) {
                break missingId;
            }

            // quality_layout must be present for inflation to succeed, though it is neither passed
            // on nor stored.
            id = R.id.quality_layout;
            LinearLayout qualityLayout = ViewBindings.findChildViewById(rootView, id);
            if (qualityLayout == null) {
                break missingId;
            }

            id = R.id.quality_recycler;
            RecyclerView qualityRecycler = ViewBindings.findChildViewById(rootView, id);
            if (qualityRecycler == null) {
                break missingId;
            }

            // The root is cast to CardView, so another root type throws ClassCastException. The
            // arguments follow the constructor's order of cardView, qualityText, recyclerView.
            return new PlayerQualityBinding((CardView) rootView, quality, qualityRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
