package state;

/** Set when a purchase or change means the folder course contents must be loaded again. */
public final class AppRefreshFlags {
    public static boolean isRefreshNeeded;

    private AppRefreshFlags() {
    }
}
