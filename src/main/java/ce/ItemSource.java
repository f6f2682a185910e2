package ce;

/** A source of items that ItemSourceWrapper wraps. */
public interface ItemSource {
}
