package gj;

/** A test on one item: w tells whether the item passes. */
public interface i_2 {
    boolean w(Object item);
}
