package drawing;

/** What PaintBounds draws with its Paint. */
public final class DrawSpec {
}
