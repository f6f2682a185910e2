package network;

/** The state of the active network as the network constraints read it. */
public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public String toString() {
        return "[ Connected=" + connected + " Validated=" + validated + " Metered=" + metered
                + " NotRoaming=" + notRoaming + " ]";
    }
}
