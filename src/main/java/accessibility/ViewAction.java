package accessibility;

import android.view.View;

/** An accessibility action on a view; returns whether it was performed. */
public interface ViewAction {
    boolean perform(View view);
}
