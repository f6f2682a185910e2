package network;

/** Tells the downloads whether the network is up. */
public interface NetworkMonitor {
}
