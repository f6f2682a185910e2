/*
 * Callback interface that receives a Drawable through its single method.
 */
package ripple.callback;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawable(Drawable drawable);
}
