package app.ui.handlers;

import common.AdapterStyles;

import java.net.InetAddress;
import java.nio.charset.Charset;

/**
 * This runnable picks its work by kind: 1 sets the NTP time; 0 and 3 (the web views' page-finished
 * posts) only read a static field and discard the value. (The kinds that touched Compose's and
 * datatransport's internals and the test overview binding are left out: nothing creates them.)
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // DEFAULT_CODE is assigned in a static block, so it is not a compile-time
                // constant. This read goes through SwitchWebViewClient's class.
                int ignored = SwitchWebViewClient.DEFAULT_CODE;
                break;
            }
            case 1: {
                long time;
                try {
                    rr.a_2 client = new rr.a_2();
                    Charset.defaultCharset();

                    client.b = null;
                    client.c = false;
                    client.d = qr.a_2.e;
                    client.f = 3;
                    client.a = 1500;

                    // The host lookup and the request can both throw.
                    time = rr.d_2.a(client.a(InetAddress.getByName(rr.a_2.HOST)).a.b(40).a);
                } catch (Exception e) {
                    // Any failure falls back to the device clock, so ntpTime is set on every run.
                    time = System.currentTimeMillis();
                }

                AdapterStyles.ntpTime = time;
                break;
            }
            case 3: {
                int ignored = SwitchWebViewClient.DEFAULT_CODE;
                break;
            }
            default: {
                break;
            }
        }
    }
}
