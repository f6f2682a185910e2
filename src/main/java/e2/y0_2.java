package e2;

import android.view.View;

/** Fills matrix with the transform from the view's own coordinates to the window's. */
public interface y0_2 {
    void f(View view, float[] matrix);
}
