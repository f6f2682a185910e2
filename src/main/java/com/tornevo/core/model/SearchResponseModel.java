package com.tornevo.core.model;

public class SearchResponseModel extends StatusResponseModel {
}
