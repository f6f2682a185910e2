package com.tornevo.core.model;

public class StockTrackerResponseModel extends StatusResponseModel {
}
