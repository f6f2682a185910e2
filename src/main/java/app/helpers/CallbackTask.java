package app.helpers;

/**
 * A callback bound to the object that made it; kind says which of the owner's jobs it runs
 * (kind 10: the download database's listener installed by the download set-up).
 */
public final class CallbackTask {
    public final Object owner;
    public final int kind;

    public CallbackTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
