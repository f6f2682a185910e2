// Stand-in for androidx.window.extensions (the interface a device maker implements; not served by
// Maven): what a device's window extensions offer.
package androidx.window.extensions;

public interface WindowExtensions {
    int getVendorApiLevel();
}
