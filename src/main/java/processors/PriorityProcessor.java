package processors;

import app.helpers.CallbackTask;
import downloads.DownloadCoordinator;
import fetch.Prioritization;
import files.FileHelper;
import handlers.WorkHandler;
import sync.SyncService;

/** Starts queued downloads on the coordinator in the order prioritization gives. */
public final class PriorityProcessor {
    public final WorkHandler workHandler;
    public final CallbackTask callbackTask;
    public final DownloadCoordinator coordinator;
    public final FileHelper fileHelper;
    public final Object logger;
    public final SyncService syncService;
    public final String namespace;
    public Prioritization prioritization = Prioritization.ASC;

    public PriorityProcessor(WorkHandler workHandler, CallbackTask callbackTask, DownloadCoordinator coordinator, FileHelper fileHelper, Object logger, SyncService syncService, String namespace) {
        this.workHandler = workHandler;
        this.callbackTask = callbackTask;
        this.coordinator = coordinator;
        this.fileHelper = fileHelper;
        this.logger = logger;
        this.syncService = syncService;
        this.namespace = namespace;
    }
}
