package com.tornevo.core.model;

public class AppCategoryPostResponseModel extends StatusResponseModel {
}
