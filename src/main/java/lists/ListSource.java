package lists;

/** A source of list items that a ConfigBinder observes. */
public interface ListSource {
}
