package com.tornevo.core.model;

public class GoogleDriveCourseListResponse extends StatusResponseModel {
}
