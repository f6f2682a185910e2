package com.tornevo.core.model;

public class UpdateNameResponse extends StatusResponseModel {
}
