package com.tornevo.core.model;

public class StoreSearchResponseModel extends StatusResponseModel {
}
