package monitoring;

import app.config.AppConfig;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import deferred.DeferredComponent;

/** Performance monitoring of the app, with the components it reports through. */
public final class PerformanceMonitor {
    public final AppConfig appConfig;
    public final DeferredComponent remoteConfigComponent;
    public final FirebaseInstallationsApi installations;
    public final DeferredComponent transportComponent;
    public final RemoteConfigManager remoteConfigManager;
    public final ConfigResolver configResolver;
    public final SessionManager sessionManager;

    public PerformanceMonitor(AppConfig appConfig, DeferredComponent remoteConfigComponent, FirebaseInstallationsApi installations, DeferredComponent transportComponent, RemoteConfigManager remoteConfigManager, ConfigResolver configResolver, SessionManager sessionManager) {
        this.appConfig = appConfig;
        this.remoteConfigComponent = remoteConfigComponent;
        this.installations = installations;
        this.transportComponent = transportComponent;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
