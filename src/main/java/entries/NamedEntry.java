package entries;

/** An entry ordered by its name. */
public class NamedEntry implements Entry {
    public final String name;

    public NamedEntry(String name) {
        this.name = name;
    }
}
