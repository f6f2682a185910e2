// Stand-in for androidx.window.extensions (not served by Maven). The implementation comes with the
// device; this build runs where there is none, so asking for it fails as on such a device.
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("This device has no window extensions");
    }
}
