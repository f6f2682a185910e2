package sync;

/** Passes download events on to the listeners of a download set. */
public interface SyncService {
}
