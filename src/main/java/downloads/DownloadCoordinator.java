package downloads;

import files.FileHelper;
import network.NetworkMonitor;
import prefs.SharedPrefsHelper;
import processors.PriorityProcessor;
import sources.DatabaseSource;
import sync.SyncService;

/**
 * Runs the downloads of one set. priorityProcessor is attached after both are built, since each
 * refers to the other.
 */
public final class DownloadCoordinator {
    public final Object client;
    public final Object logger;
    public final FileHelper fileHelper;
    public final DatabaseSource databaseSource;
    public final NetworkMonitor networkMonitor;
    public final SyncService syncService;
    public final boolean retryOnReconnect;
    public final long progressInterval;
    public final SharedPrefsHelper prefsHelper;
    public PriorityProcessor priorityProcessor;

    public DownloadCoordinator(Object client, Object logger, FileHelper fileHelper, DatabaseSource databaseSource, NetworkMonitor networkMonitor, SyncService syncService, boolean retryOnReconnect, long progressInterval, SharedPrefsHelper prefsHelper) {
        this.client = client;
        this.logger = logger;
        this.fileHelper = fileHelper;
        this.databaseSource = databaseSource;
        this.networkMonitor = networkMonitor;
        this.syncService = syncService;
        this.retryOnReconnect = retryOnReconnect;
        this.progressInterval = progressInterval;
        this.prefsHelper = prefsHelper;
    }
}
