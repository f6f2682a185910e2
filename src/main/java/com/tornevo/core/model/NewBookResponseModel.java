package com.tornevo.core.model;

public class NewBookResponseModel extends StatusResponseModel {
}
