/*
 * Reports the window extensions' vendor API level through one static method. Three kinds of
 * failure from the provider all become a level of 0.
 */
package support;

import androidx.window.extensions.WindowExtensionsProvider;

import support.i_2;

import kotlin.jvm.internal.Reflection;

public abstract class WindowExtensionsLevel {
    static {
        // The simple class name is computed when the class loads and the result is dropped.
        Reflection.getOrCreateKotlinClass(WindowExtensionsLevel.class).getSimpleName();
    }

    // Returns 0 when the window extensions cannot be reached.
    public static int readVendorApiLevel() {
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            int level = Defaults.DEFAULT_LEVEL;
            i_2 mode = i_2.QUIET;
            return 0;
        } catch (UnsupportedOperationException e) {
            int level = Defaults.DEFAULT_LEVEL;
            i_2 mode = i_2.QUIET;
            return 0;
        } catch (NullPointerException e) {
            int level = Defaults.DEFAULT_LEVEL;
            i_2 mode = i_2.QUIET;
            return 0;
        }
    }
}
