package com.tornevo.core.model;

public class ParentFolderLevelCourseResponseModel extends StatusResponseModel {
}
