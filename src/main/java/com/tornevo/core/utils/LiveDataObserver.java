package com.tornevo.core.utils;

/** One answer-key choice of the answer-key sheet (SheetActionDialog): what its button runs. */
public interface LiveDataObserver extends ActionCallback {
}
