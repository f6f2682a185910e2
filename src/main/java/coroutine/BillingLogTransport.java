package coroutine;

import android.util.Log;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

/** Sends billing log records through the data transport; disabled when the transport could not be set up. */
public final class BillingLogTransport {
    public Transport<Object> transport;
    public boolean disabled;

    public void log(Object record) {
        if (disabled) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            transport.send(Event.ofData(record));
        } catch (Throwable e) {
            Log.w("BillingLogger", "logging failed.", e);
        }
    }
}
