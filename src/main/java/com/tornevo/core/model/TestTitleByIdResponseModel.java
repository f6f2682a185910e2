package com.tornevo.core.model;

public class TestTitleByIdResponseModel extends StatusResponseModel {
}
