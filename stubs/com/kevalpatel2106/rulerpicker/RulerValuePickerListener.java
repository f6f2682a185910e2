// Stand-in for the ruler picker (com.kevalpatel2106.rulerpicker, not served by Maven): told the value
// a RulerValuePicker points at.
package com.kevalpatel2106.rulerpicker;

public interface RulerValuePickerListener {
    /** The value the ruler settled on after a drag. */
    void onValueChange(int selectedValue);

    /** The value under the pointer while the ruler is dragged. */
    void onIntermediateValueChange(int selectedValue);
}
