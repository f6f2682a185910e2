package textstyle;

/** Whether text is laid out for animation (linear glyph positions) or for static display. */
public final class MotionSetting {
}
