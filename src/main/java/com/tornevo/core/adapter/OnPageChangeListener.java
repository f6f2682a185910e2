package com.tornevo.core.adapter;


public interface OnPageChangeListener {
    default void handleLayouts(boolean isGone) {
    }
}
