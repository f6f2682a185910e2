/*
 * A final PaintBounds pairing a Paint with a DrawSpec, its bounds starting as an empty RectF.
 */
package ui.shapes;

import android.graphics.Paint;

import drawing.DrawSpec;

public final class FixedPaintBounds extends PaintBounds {
    public FixedPaintBounds(Paint paint, DrawSpec spec) {
        super(paint, spec);
    }
}
