package com.tornevo.core.model;

public class TestSeriesByIdResponseModel extends StatusResponseModel {
}
