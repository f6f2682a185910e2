package com.tornevo.core.adapter;

import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;

public interface CourseSelectionListener {
    default void viewShareDetail(TopGainerX model) {
    }

    default void viewShareDetail(TopLooser model) {
    }
}
