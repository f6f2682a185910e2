/*
 * An androidx Pair with an extra mutable bounds slot; the Paint and DrawSpec constructor fills it
 * with an empty RectF.
 */
package ui.shapes;

import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.util.Pair;

import drawing.DrawSpec;

public class PaintBounds extends Pair {
    public Object bounds;

    public PaintBounds(Paint paint, DrawSpec spec) {
        super(paint, spec);
        this.bounds = new RectF();
    }

    /**
     * bounds stays null here.
     */
    public PaintBounds(Object first, Object second) {
        super(first, second);
    }
}
