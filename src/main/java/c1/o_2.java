package c1;

/** The global snapshot bookkeeping: c is the lock, d the ids of the snapshots open now. */
public final class o_2 {
    public static final Object c = new Object();
    public static m_2 d = m_2.EMPTY;

    private o_2() {
    }
}
