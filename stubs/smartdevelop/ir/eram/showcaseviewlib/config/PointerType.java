// Part of the stand-in for the showcase view library (smartdevelop.ir.eram.showcaseviewlib, not served by
// Maven): this option of GuideView.
package smartdevelop.ir.eram.showcaseviewlib.config;

/** How the target is pointed at: circle draws a dot on it joined to the message box by a line. */
public enum PointerType {
    circle
}
