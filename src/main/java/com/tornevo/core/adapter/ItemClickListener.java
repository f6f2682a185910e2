package com.tornevo.core.adapter;


public interface ItemClickListener {
    void onItemClicked(String categoryName);
}
