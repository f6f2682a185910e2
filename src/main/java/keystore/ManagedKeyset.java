package keystore;

/**
 * The keyset a keyset manager read or created. LOCK is shared by every manager, so two of them
 * never read-or-create the same stored keyset at once.
 */
public final class ManagedKeyset {
    public static final Object LOCK = new Object();

    /** The manager whose keyset this is. */
    public final Object manager;

    public ManagedKeyset(Object manager) {
        this.manager = manager;
    }
}
