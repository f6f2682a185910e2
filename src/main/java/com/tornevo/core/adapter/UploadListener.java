package com.tornevo.core.adapter;


public interface UploadListener {
    void onItemSelected(String name);
}
