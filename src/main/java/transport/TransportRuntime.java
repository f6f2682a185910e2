package transport;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.time.Clock;

/** What a transport needs to send an event: the scheduler that stores it and the two clocks that stamp it. */
public final class TransportRuntime {
    public final Scheduler scheduler;
    public final Clock eventClock;
    public final Clock uptimeClock;

    public TransportRuntime(Scheduler scheduler, Clock eventClock, Clock uptimeClock) {
        this.scheduler = scheduler;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
    }
}
