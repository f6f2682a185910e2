package ah;

/** Maps one value to another (CallbackAdapter wraps an item source). */
public interface ResultCallback {
    Object apply(Object source);
}
