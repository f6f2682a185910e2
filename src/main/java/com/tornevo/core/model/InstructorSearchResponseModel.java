package com.tornevo.core.model;

public class InstructorSearchResponseModel extends StatusResponseModel {
}
