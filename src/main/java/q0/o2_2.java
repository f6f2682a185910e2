package q0;

/** A value that can be read, and whose reads can be observed. */
public interface o2_2 {
    Object getValue();
}
