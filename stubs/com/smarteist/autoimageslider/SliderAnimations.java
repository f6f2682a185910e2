// Stand-in for the smarteist auto image slider (not served by Maven): the page transformations the app picks.
package com.smarteist.autoimageslider;

/** How pages move while the slider scrolls. */
public enum SliderAnimations {
    /** Pages slide side by side with no extra effect. */
    SIMPLETRANSFORMATION
}
