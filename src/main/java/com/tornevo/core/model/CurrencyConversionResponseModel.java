package com.tornevo.core.model;

public class CurrencyConversionResponseModel extends StatusResponseModel {
}
