package com.tornevo.core.adapter;


public interface CategoryItemClickListener {
    void onItemClicked(String name);
}
