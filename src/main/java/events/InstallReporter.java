package events;

/** Whether the app-install report has been sent in this process (it is sent once). */
public final class InstallReporter {
    public static volatile boolean started;

    private InstallReporter() {
    }
}
