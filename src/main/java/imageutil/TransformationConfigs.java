package imageutil;

import android.graphics.Bitmap;
import android.os.Build;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The bitmap configs that transformations can draw into. */
public final class TransformationConfigs {
    public static final Set<Bitmap.Config> VALID;

    static {
        Set<Bitmap.Config> configs = new HashSet<>();
        configs.add(Bitmap.Config.ARGB_8888);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            configs.add(Bitmap.Config.RGBA_F16);
        }
        VALID = Collections.unmodifiableSet(configs);
    }

    private TransformationConfigs() {
    }
}
