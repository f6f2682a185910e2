package com.tornevo.core.model;

public class ZoomResponseModel extends StatusResponseModel {
}
