package app.glide;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.j;

public abstract class GlideAppModule {
    public GlideAppModule() {
    }

    /**
     * Returns true, so modules declared in the manifest stay enabled unless a subclass overrides
     * this.
     */
    public boolean isManifestParsingEnabled() {
        return true;
    }

    public void applyOptions(Context context, f_2 builder) {
    }

    public void registerComponents(Context context, b_2 glide, j registry) {
    }
}
