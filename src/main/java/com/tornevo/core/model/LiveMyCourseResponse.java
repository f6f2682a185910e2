package com.tornevo.core.model;

public class LiveMyCourseResponse extends StatusResponseModel {
}
