package q2;

/** A font family: the system default or a list of bundled fonts. */
public abstract class v_2 {
}
