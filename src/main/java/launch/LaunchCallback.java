package launch;

/** The callback of one launch, bound to the launcher (kind 21) that made it. */
public final class LaunchCallback {
    public final Object launcher;

    public LaunchCallback(Object launcher) {
        this.launcher = launcher;
    }
}
