package com.tornevo.core.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Texts of the result charts. Kind 0 labels the bar chart's x axis (positions 0, 1 and 2 are
 * correct, incorrect and unattempted), kinds 1 and 2 show the question counts of the y axis and
 * the bars as whole numbers, and kinds 3 and 4 show the pie slices' shares in percent.
 */
public final class IndexValueFormatter extends ValueFormatter {
    private static final String[] LABELS = {"Correct", "Incorrect", "Unattempted"};
    private final int kind;

    public IndexValueFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        switch (kind) {
            case 0: {
                int index = Math.round(value);
                return index >= 0 && index < LABELS.length ? LABELS[index] : "";
            }
            case 1:
            case 2:
                return String.valueOf((int) value);
            default:
                return Math.round(value) + "%";
        }
    }
}
