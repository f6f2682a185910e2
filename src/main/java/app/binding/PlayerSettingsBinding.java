/*
 * Inflates player_settings_layout and collects the quality and speed rows together with their text
 * labels. inflate checks four IDs in order, and the constructor stores the views it finds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/// Quality + speed settings panel.
/// Used by: player_settings_layout.
public final class PlayerSettingsBinding {

    public final LinearLayout rootLayout;
    public final LinearLayout qualityLayout;
    public final TextView qualityText;
    public final LinearLayout speedLayout;
    public final TextView speedText;

    /**
     * Each pair is passed text first, then layout. Swapping qualityText with speedText still
     * compiles because both are TextViews.
     */
    public PlayerSettingsBinding(LinearLayout rootLayout, TextView qualityText, LinearLayout qualityLayout, TextView speedText, LinearLayout speedLayout) {
        this.rootLayout = rootLayout;
        this.qualityText = qualityText;
        this.qualityLayout = qualityLayout;
        this.speedText = speedText;
        this.speedLayout = speedLayout;
    }

    /**
     * Lookup order is quality, quality_layout, speed, speed_layout, and id trails the lookups; for
     * example, a missing speed_layout gives that view's resource name. tvPlayer holds the speed
     * text. The layout is inflated without a parent, and the root must be a LinearLayout or the
     * cast fails.
     */
    public static PlayerSettingsBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.player_settings_layout, null, false);
        int id = R.id.quality;
        TextView tvQuality = ViewBindings.findChildViewById(v, id);
        if (tvQuality != null) {
            id = R.id.quality_layout;
            LinearLayout qualityLayout = ViewBindings.findChildViewById(v, id);
            if (qualityLayout != null) {
                id = R.id.speed;
                TextView tvPlayer = ViewBindings.findChildViewById(v, id);
                if (tvPlayer != null) {
                    id = R.id.speed_layout;
                    LinearLayout speedLayout = ViewBindings.findChildViewById(v, id);
                    if (speedLayout != null) {
                        return new PlayerSettingsBinding((LinearLayout) v, tvQuality, qualityLayout, tvPlayer, speedLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
