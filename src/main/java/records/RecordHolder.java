package records;

/** Holds a record and the index it was read at. */
public class RecordHolder {
    public static final class Record {
        public final int index;

        public Record(int index) {
            this.index = index;
        }
    }

    public final Record record;

    public RecordHolder(Record record) {
        this.record = record;
    }
}
