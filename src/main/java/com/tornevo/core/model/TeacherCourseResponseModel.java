package com.tornevo.core.model;

public class TeacherCourseResponseModel extends StatusResponseModel {
}
