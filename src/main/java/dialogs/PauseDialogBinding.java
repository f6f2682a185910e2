package dialogs;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for the question navigation drawer of the test screen: its close button, the shade behind it, the calculator button and the user name. */
public final class PauseDialogBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final View close;
    public final View shade;
    public final View calculator;
    public final View name;

    public PauseDialogBinding(RelativeLayout rootView, View close, View shade, View calculator, View name) {
        this.rootView = rootView;
        this.root = rootView;
        this.close = close;
        this.shade = shade;
        this.calculator = calculator;
        this.name = name;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PauseDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.shade;
            View shade = ViewBindings.findChildViewById(rootView, id);
            if (shade == null) {
                break missingId;
            }
            id = R.id.calculator;
            View calculator = ViewBindings.findChildViewById(rootView, id);
            if (calculator == null) {
                break missingId;
            }
            id = R.id.name;
            View name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            return new PauseDialogBinding((RelativeLayout) rootView, close, shade, calculator, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
