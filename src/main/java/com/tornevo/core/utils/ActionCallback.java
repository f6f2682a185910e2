package com.tornevo.core.utils;

/** An action a sheet's button runs (the answer-key choices, a product's buy step). */
public interface ActionCallback {
    void run();
}
