package com.tornevo.core.model;

public class CourseLiveDoubtExamResponseModel extends StatusResponseModel {
}
