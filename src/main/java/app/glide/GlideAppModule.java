/*
 * Serves as a base for Glide configuration that keeps manifest parsing on and changes no options
 * or components until a subclass overrides these hooks.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public abstract class GlideAppModule {
    public GlideAppModule() {
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }

    public void applyOptions(Context context, GlideBuilder builder) {
    }

    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
