package com.tornevo.core.model;

public class EPSpecialResponse extends StatusResponseModel {
}
