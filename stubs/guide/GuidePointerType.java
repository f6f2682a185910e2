// Part of the stand-in for the showcase view library (smartdevelop.ir.eram.showcaseviewlib, not served by
// Maven), under the name the app's code uses for this option of GuideView.
package guide;

/** How the target is pointed at: circle draws a dot on it joined to the message box by a line. */
public enum GuidePointerType {
    circle
}
