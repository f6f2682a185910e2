package com.tornevo.core.adapter;


public interface CoursePurchaseListener {
    default void tileOnClick(int position) {
    }
}
