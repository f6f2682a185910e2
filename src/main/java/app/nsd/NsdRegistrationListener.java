/*
 * Reports the stored message through RegistrationFailures when NSD service registration fails or
 * completes under a name other than the requested one, which happens when the system renames the
 * service to resolve a conflict. Unregistration results are ignored.
 */
package app.nsd;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    public final String serviceName;
    public final String message;

    public NsdRegistrationListener(String serviceName, String message) {
        this.serviceName = serviceName;
        this.message = message;
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo info) {
        if (!(this.serviceName.equals(info.getServiceName()))) {
            RegistrationFailures.report(this.message);
        }
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo info, int error) {
        RegistrationFailures.report(this.message);
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo info, int errorCode) {
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo info) {
    }
}
