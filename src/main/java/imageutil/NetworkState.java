package imageutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Whether the device is online; refresh() re-reads it from the ConnectivityManager. */
public final class NetworkState {
    private final ConnectivityManager connectivityManager;
    public boolean isOnline = true;

    public NetworkState(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void refresh() {
        if (connectivityManager == null) {
            // Without the service the state cannot be known, so requests are not blocked.
            isOnline = true;
            return;
        }
        boolean online = false;
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                online = true;
                break;
            }
        }
        isOnline = online;
    }
}
