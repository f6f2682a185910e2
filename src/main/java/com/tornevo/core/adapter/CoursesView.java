package com.tornevo.core.adapter;


public interface CoursesView {
}
