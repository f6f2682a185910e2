package q0;

/** A mutable value shared between threads; each write replaces the value at once. */
public class t0_2 implements c1_2 {
    private volatile Object value;

    public t0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
