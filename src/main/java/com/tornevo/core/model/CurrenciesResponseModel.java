package com.tornevo.core.model;

public class CurrenciesResponseModel extends StatusResponseModel {
}
