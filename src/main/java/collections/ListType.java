package collections;

/** Describes a kind of immutable list (ImmutableList.TYPE). */
public final class ListType {
    public final String name;

    public ListType(String name) {
        this.name = name;
    }
}
