package h0;

/** The owner of a lazy layout's entries. */
public class y_2 {
}
