package bj;

/** Hears how a request to the database server ended: a null error code means it succeeded. */
public interface v_2 {
    void e(String errorCode, String errorMessage);
}
