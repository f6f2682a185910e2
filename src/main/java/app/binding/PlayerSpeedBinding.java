/*
 * Inflates the player_speed_layout layout and exposes its CardView root and the speed_recycler
 * list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class PlayerSpeedBinding {
    public final CardView root;
    public final RecyclerView speedRecycler;

    public PlayerSpeedBinding(CardView cardView, RecyclerView recyclerView) {
        this.root = cardView;
        this.speedRecycler = recyclerView;
    }

    /**
     * Inflates detached, with no parent. The single required child is the RecyclerView, and if it
     * is absent the NullPointerException names R.id.speed_recycler. The root must be a CardView,
     * or the cast throws ClassCastException.
     */
    public static PlayerSpeedBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.player_speed_layout, (ViewGroup) null, false);
        int i = R.id.speed_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.speed_recycler);
        if (recyclerView != null) {
            return new PlayerSpeedBinding((CardView) inflate, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
