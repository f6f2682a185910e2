package com.tornevo.core.adapter;


public interface FolderCourseListener {
    default void goToTopGainers() {
    }

    default void gotoTopLoosers() {
    }
}
