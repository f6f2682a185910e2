package com.tornevo.core.model;

public class ProductByIdResponse extends StatusResponseModel {
}
