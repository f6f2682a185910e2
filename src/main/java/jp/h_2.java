package jp;

/** Thrown by an operation that has no implementation. */
public class h_2 extends Error {
    public h_2() {
        super("An operation is not implemented.");
    }
}
