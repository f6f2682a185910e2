package logs;

/** Log entries kept in memory, at most capacity of them. */
import java.util.List;

public final class EntryBuffer {
    public List entries;
    public int capacity;
}
