package com.tornevo.core.model;

public class SearchSharesResponseModel extends StatusResponseModel {
}
