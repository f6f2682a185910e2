// Stand-in for the smarteist auto image slider (not served by Maven): the indicator animations the app picks.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** How the slider's page dots move from one page to the next. */
public enum IndicatorAnimationType {
    /** The selected dot stretches towards the next one while the page is dragged. */
    WORM
}
