package timing;

/** Wraps an entry that carries a time. */
public class TimedItem {
    public static final class Entry {
        public final Long time;

        public Entry(Long time) {
            this.time = time;
        }
    }

    public final Entry entry;

    public TimedItem(Entry entry) {
        this.entry = entry;
    }
}
