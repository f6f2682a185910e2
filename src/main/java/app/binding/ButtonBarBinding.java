/*
 * Pairs a LinearLayout with one Button in final fields, which the constructor sets once from views
 * its caller already found.
 */
package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;

public final class ButtonBarBinding {
    public final LinearLayout buttonLayout;

    public final Button actionButton;

    public ButtonBarBinding(LinearLayout buttonLayout, Button actionButton) {
        this.buttonLayout = buttonLayout;
        this.actionButton = actionButton;
    }
}
