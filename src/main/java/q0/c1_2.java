package q0;

/** A value that can be read and written. */
public interface c1_2 extends o2_2 {
    void setValue(Object value);
}
