package util;

/**
 * The target of DispatchWrapper kind 24, built with its size; the model loader that kind builds
 * wraps it.
 */
public class Holder {
    public final int size;

    public Holder(int size) {
        this.size = size;
    }
}
