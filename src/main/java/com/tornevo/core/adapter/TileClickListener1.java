package com.tornevo.core.adapter;


public interface TileClickListener1 {
    void tileOnClick(int position);
}
