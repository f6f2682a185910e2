package workers;

/** The store of a session's metadata files, kept under the crash file store it is made with. */
public final class WorkerQueue {
    public final Object fileStore;

    public WorkerQueue(Object fileStore) {
        this.fileStore = fileStore;
    }
}
