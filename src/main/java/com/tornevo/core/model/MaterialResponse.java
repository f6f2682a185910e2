package com.tornevo.core.model;

public class MaterialResponse extends StatusResponseModel {
}
