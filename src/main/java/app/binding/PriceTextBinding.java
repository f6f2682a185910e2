/*
 * Holds a linear root with three text views; tvLightLevel becomes titleText, textResource becomes
 * subtitleText and textResource2 becomes priceText.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class PriceTextBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;

    public PriceTextBinding(LinearLayout linearLayout, TextView tvLightLevel, TextView textResource, TextView textResource2) {
        this.root = linearLayout;
        this.titleText = tvLightLevel;
        this.subtitleText = textResource;
        this.priceText = textResource2;
    }
}
