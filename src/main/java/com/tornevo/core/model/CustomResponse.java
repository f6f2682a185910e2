package com.tornevo.core.model;

public class CustomResponse extends StatusResponseModel {
}
