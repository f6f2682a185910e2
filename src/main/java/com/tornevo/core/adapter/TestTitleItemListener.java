package com.tornevo.core.adapter;


public interface TestTitleItemListener {
    void mainOnClick();
}
