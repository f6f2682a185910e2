package com.tornevo.core.model;

public class WorkShopDetailsResponse extends StatusResponseModel {
}
