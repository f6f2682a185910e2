package com.tornevo.core.model;

public class SubscriptionPaymentResponseModel extends StatusResponseModel {
}
