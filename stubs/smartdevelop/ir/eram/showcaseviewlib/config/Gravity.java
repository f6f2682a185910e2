// Part of the stand-in for the showcase view library (smartdevelop.ir.eram.showcaseviewlib, not served by
// Maven): this option of GuideView.
package smartdevelop.ir.eram.showcaseviewlib.config;

/** Where the message box goes: auto puts it below a target in the upper half of the screen, above one in the lower half. */
public enum Gravity {
    auto
}
