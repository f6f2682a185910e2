// Part of the stand-in for the showcase view library (smartdevelop.ir.eram.showcaseviewlib, not served by
// Maven): this option of GuideView.
package smartdevelop.ir.eram.showcaseviewlib.config;

/** What closes a guide: outside is a tap outside its message box. */
public enum DismissType {
    outside
}
