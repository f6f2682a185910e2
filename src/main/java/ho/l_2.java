package ho;

/** Marker for the callback objects of this package's users. */
public interface l_2 {
}
