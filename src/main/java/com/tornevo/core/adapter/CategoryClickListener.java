package com.tornevo.core.adapter;


public interface CategoryClickListener {
    void onItemClicked(String category);
}
