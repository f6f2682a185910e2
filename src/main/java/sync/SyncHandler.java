package sync;

import android.os.Handler;

import database.DatabaseManager;
import downloads.DownloadCoordinator;
import prefs.SharedPrefsHelper;
import processors.PriorityProcessor;

/** The handler of one download set: the parts its requests are carried out with. */
public final class SyncHandler {
    public final DatabaseManager databaseManager;
    public final DownloadCoordinator coordinator;
    public final PriorityProcessor processor;
    public final Object logger;
    public final Object client;
    public final boolean retryOnReconnect;
    public final SyncService syncService;
    public final Handler uiHandler;
    public final long progressInterval;
    public final SharedPrefsHelper prefsHelper;
    public final String namespace;

    public SyncHandler(DatabaseManager databaseManager, DownloadCoordinator coordinator, PriorityProcessor processor, Object logger, Object client, boolean retryOnReconnect, SyncService syncService, Handler uiHandler, long progressInterval, SharedPrefsHelper prefsHelper, String namespace) {
        this.databaseManager = databaseManager;
        this.coordinator = coordinator;
        this.processor = processor;
        this.logger = logger;
        this.client = client;
        this.retryOnReconnect = retryOnReconnect;
        this.syncService = syncService;
        this.uiHandler = uiHandler;
        this.progressInterval = progressInterval;
        this.prefsHelper = prefsHelper;
        this.namespace = namespace;
    }
}
