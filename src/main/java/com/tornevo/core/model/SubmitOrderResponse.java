package com.tornevo.core.model;

public class SubmitOrderResponse extends StatusResponseModel {
}
