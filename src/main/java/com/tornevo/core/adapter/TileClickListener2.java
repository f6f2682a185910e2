package com.tornevo.core.adapter;

import com.tornevo.core.model.Tile;

/** Home tiles report either the clicked tile or, in the older layouts, its position. */
public interface TileClickListener2 {
    default void tileOnClick(Tile tile) {
    }

    default void tileOnClick(int position) {
    }
}
