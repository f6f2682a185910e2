package com.tornevo.core.model;

public class PaymentResponse extends StatusResponseModel {
}
