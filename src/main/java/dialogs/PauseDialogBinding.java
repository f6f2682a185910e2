package dialogs;

import android.view.View;
import android.widget.RelativeLayout;

import com.classcast.studymantra.R;
import com.facebook.login.v_2;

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
            View close = v_2.i(id, rootView);
            if (close == null) {
                break missingId;
            }
            id = R.id.shade;
            View shade = v_2.i(id, rootView);
            if (shade == null) {
                break missingId;
            }
            id = R.id.calculator;
            View calculator = v_2.i(id, rootView);
            if (calculator == null) {
                break missingId;
            }
            id = R.id.name;
            View name = v_2.i(id, rootView);
            if (name == null) {
                break missingId;
            }
            return new PauseDialogBinding((RelativeLayout) rootView, close, shade, calculator, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
