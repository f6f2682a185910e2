package navigation;

import android.os.Bundle;

/** A destination to deep-link to, with the arguments it receives. */
public final class StateSpinnerAdapter {
    public final int destinationId;
    public final Bundle arguments;

    public StateSpinnerAdapter(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
