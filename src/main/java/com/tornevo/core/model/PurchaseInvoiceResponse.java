package com.tornevo.core.model;

public class PurchaseInvoiceResponse extends StatusResponseModel {
}
