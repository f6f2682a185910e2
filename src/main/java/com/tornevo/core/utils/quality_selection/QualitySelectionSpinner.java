package com.tornevo.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The spinner of the live player screens from which the viewer picks the video quality. */
public class QualitySelectionSpinner extends AppCompatSpinner {
    public QualitySelectionSpinner(Context context) {
        super(context);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
