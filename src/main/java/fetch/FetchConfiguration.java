package fetch;

import java.io.File;

/** Settings of one download set: its client, logger, storage, progress interval and order. */
public final class FetchConfiguration {
    public final String namespace;
    public final Object client;
    public final Object logger;
    public final File storage;
    public final boolean retryOnReconnect;
    public final long progressInterval;
    public final Prioritization prioritization;

    public FetchConfiguration(String namespace, Object client, Object logger, File storage, boolean retryOnReconnect, long progressInterval, Prioritization prioritization) {
        this.namespace = namespace;
        this.client = client;
        this.logger = logger;
        this.storage = storage;
        this.retryOnReconnect = retryOnReconnect;
        this.progressInterval = progressInterval;
        this.prioritization = prioritization;
    }
}
