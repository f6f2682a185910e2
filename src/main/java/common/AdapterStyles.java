package common;

/** The current time in milliseconds as last read from the network time server (or the device clock when that failed). */
public final class AdapterStyles {
    public static volatile long ntpTime;

    private AdapterStyles() {
    }
}
