package config;

import app.media.TypedHolder;

/** Fetches config on a serial worker (a kind-1 TypedHolder), one step after the other. */
public final class ConfigFetcher {
    public final TypedHolder worker;

    public ConfigFetcher(TypedHolder worker) {
        this.worker = worker;
    }
}
