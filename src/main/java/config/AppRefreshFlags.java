package config;

/**
 * Process-wide flags shared by the screens: whether test screens are kept secure (no screenshots
 * or recording), which lists must reload, and the course name of the open hierarchy.
 */
public final class AppRefreshFlags {
    public static final AppRefreshFlags INSTANCE = new AppRefreshFlags();

    /** Test screens set FLAG_SECURE while this is on; it starts on. */
    public static volatile boolean secureScreen = true;
    public static volatile boolean secureWindow = true;

    public static volatile boolean refreshContents;
    public static volatile boolean refreshFolderContents;

    public static volatile String hierarchyCourseName = "";

    private AppRefreshFlags() {
    }

    public boolean getSecureScreen() {
        return secureScreen;
    }
}
