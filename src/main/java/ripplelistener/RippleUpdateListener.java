package ripplelistener;

/** Receives the values of a ripple animation on every frame. */
public interface RippleUpdateListener {
    void update(Object values);
}
