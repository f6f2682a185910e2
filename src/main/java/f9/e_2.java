package f9;

/** Asks whether the implementer is ready to go on. */
public interface e_2 {
    boolean k();
}
