package com.tornevo.core.model;

public class SliderCourseResponse extends StatusResponseModel {
}
