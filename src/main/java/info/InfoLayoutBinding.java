package info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.facebook.login.v_2;

/** Binding for the information banner of the home screens: a LinearLayout holding the info text. */
public final class InfoLayoutBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final LinearLayout primary;
    public final TextView secondary;

    public InfoLayoutBinding(LinearLayout rootView, TextView infoText) {
        this.rootView = rootView;
        this.root = rootView;
        this.primary = rootView;
        this.secondary = infoText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static InfoLayoutBinding bind(View rootView) {
        TextView infoText = v_2.i(R.id.info_text, rootView);
        if (infoText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.info_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new InfoLayoutBinding((LinearLayout) rootView, infoText);
    }
}
