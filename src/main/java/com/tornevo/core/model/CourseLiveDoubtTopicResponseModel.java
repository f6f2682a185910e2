package com.tornevo.core.model;

public class CourseLiveDoubtTopicResponseModel extends StatusResponseModel {
}
