package rr;

/** Converts 64-bit NTP timestamps (seconds since 1900 and a 32-bit fraction) to Java time. */
public final class d_2 {
    /** 1900-01-01 in Java milliseconds: the base when the top seconds bit is set. */
    private static final long MSB1_BASE = -2208988800000L;
    /** 2036-02-07 06:28:16 UTC in Java milliseconds: the base after the NTP era rolls over. */
    private static final long MSB0_BASE = 2085978496000L;

    private d_2() {
    }

    public static long a(long ntpTime) {
        long seconds = (ntpTime >>> 32) & 0xffffffffL;
        long fraction = ntpTime & 0xffffffffL;
        long fractionMillis = Math.round(1000.0 * fraction / 0x100000000L);
        if ((seconds & 0x80000000L) == 0) {
            return MSB0_BASE + seconds * 1000 + fractionMillis;
        }
        return MSB1_BASE + seconds * 1000 + fractionMillis;
    }
}
