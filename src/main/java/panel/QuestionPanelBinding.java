package panel;

import android.view.View;
import android.widget.LinearLayout;

/** Binding for a question panel row: the tappable card. */
public final class QuestionPanelBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final View panelCard;

    public QuestionPanelBinding(LinearLayout rootView, View panelCard) {
        this.rootView = rootView;
        this.root = rootView;
        this.panelCard = panelCard;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
