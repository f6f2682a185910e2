package be;

/** A callback told when its work is done. */
public interface h0_2 {
    void a();
}
