package com.tornevo.core.adapter;


public interface TestPaperSelectListener {
    void mainOnClick();
}
