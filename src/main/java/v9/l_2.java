package v9;

/** The source an AppCallbacks of kind 19 is made from; the callbacks keep nothing of it. */
public final class l_2 {
}
