package h0;

/** A list entry of a lazy layout. */
public class d_2 {
}
