package state;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for the declaration step of the test instructions: the declaration check box and the previous and ready-to-begin buttons. */
public final class EmptyStateBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final Button btnPrevious;
    public final Button btnReadyToBegin;
    public final CheckBox cbDeclaration;

    public EmptyStateBinding(LinearLayout rootView, Button btnPrevious, Button btnReadyToBegin, CheckBox cbDeclaration) {
        this.rootView = rootView;
        this.root = rootView;
        this.btnPrevious = btnPrevious;
        this.btnReadyToBegin = btnReadyToBegin;
        this.cbDeclaration = cbDeclaration;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyStateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_previous;
            Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }
            id = R.id.btn_ready_to_begin;
            Button btnReadyToBegin = ViewBindings.findChildViewById(rootView, id);
            if (btnReadyToBegin == null) {
                break missingId;
            }
            id = R.id.cb_declaration;
            CheckBox cbDeclaration = ViewBindings.findChildViewById(rootView, id);
            if (cbDeclaration == null) {
                break missingId;
            }
            return new EmptyStateBinding((LinearLayout) rootView, btnPrevious, btnReadyToBegin, cbDeclaration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
