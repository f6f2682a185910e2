package entries;

/** An entry that SortComparator orders. */
public interface Entry {
}
