package ui.shapes;

import android.graphics.Paint;
import android.graphics.RectF;

import androidx.appcompat.app.e0_2;

import drawing.DrawSpec;

public class PaintBounds extends e0_2 {
    public Object bounds;

    public PaintBounds(Paint paint, DrawSpec spec) {
        super(paint, spec);
        // Only this constructor allocates bounds; the two-object constructor leaves it null.
        this.bounds = new RectF();
    }

    public PaintBounds(Object first, Object second) {
        super(first, second);
    }
}
