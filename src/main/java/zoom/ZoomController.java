package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/** Pinch zoom on an image: the zoom matrix, its upper limit and how it is shown. */
public class ZoomController {
    public final ImageView imageView;
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;
    private final float[] values = new float[9];

    public ZoomController(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The current zoom factor. */
    public float getScale() {
        matrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /** Shows the image with the current matrix. */
    public void applyMatrix() {
        imageView.setImageMatrix(matrix);
    }
}
