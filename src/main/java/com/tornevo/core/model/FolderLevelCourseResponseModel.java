package com.tornevo.core.model;

public class FolderLevelCourseResponseModel extends StatusResponseModel {
}
