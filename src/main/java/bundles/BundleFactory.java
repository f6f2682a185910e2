package bundles;

import android.os.Bundle;

public final class BundleFactory {
    private BundleFactory() {
    }

    /** A bundle holding the one string value under key. */
    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
