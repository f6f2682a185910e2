package imageutil;

import app.media.ImageRequest;
import size.Scale;

public final class RequestUtils {
    private RequestUtils() {
    }

    /**
     * A FIT image is scaled down whole into its box, so a decoded size near the box is enough;
     * FILL crops the image to the box and needs it decoded at the exact size.
     */
    public static boolean allowInexactSize(ImageRequest request) {
        return request.getScale() == Scale.FIT;
    }
}
