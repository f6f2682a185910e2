/*
 * Holds a one-field form with cancel and submit buttons, with each view and the root stored under
 * two names; it only keeps references and builds nothing.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class TwoButtonFormBinding {
    public final LinearLayout container;
    public final Button cancelButton;
    public final EditText input;
    public final Button submitButton;
    // The screens read these views under these names too.
    public final Button cancelRequest;
    public final EditText number;
    public final LinearLayout root;
    public final Button submitRequest;

    /**
     * Each alias is assigned the same object as its primary field, so either name may be used for
     * the same view.
     */
    public TwoButtonFormBinding(LinearLayout container, Button cancelButton, EditText input, Button submitButton) {
        this.container = container; this.cancelButton = cancelButton; this.input = input; this.submitButton = submitButton;
        this.cancelRequest = cancelButton;
        this.number = input;
        this.root = container;
        this.submitRequest = submitButton;
    }
}
