package values;

/** Two values kept together; both start unset. */
public final class ValuePair {
    public Object first;
    public Object second;
}
