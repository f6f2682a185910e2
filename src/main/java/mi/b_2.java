package mi;

import android.os.Bundle;

/** Receives analytics events forwarded from the measurement SDK: the event's parameters and its name. */
public interface b_2 {
    void u(Bundle params, String name);
}
