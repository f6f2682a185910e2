// Part of the stand-in for the showcase view library (smartdevelop.ir.eram.showcaseviewlib, not served by
// Maven), under the name the app's code uses for this option of GuideView.
package guide;

/** What closes a guide: outside is a tap outside its message box. */
public enum GuideDismissType {
    outside
}
