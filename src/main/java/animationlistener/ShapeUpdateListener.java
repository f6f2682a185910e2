package animationlistener;

/** Told the new values of a shape animation on every frame. */
public interface ShapeUpdateListener {
    void update(Object values);
}
