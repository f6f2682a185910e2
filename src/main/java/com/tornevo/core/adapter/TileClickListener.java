package com.tornevo.core.adapter;


public interface TileClickListener {
    void tileOnClick(int position);
}
