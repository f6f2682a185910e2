package com.tornevo.core.model;

public class QRCodePaymentStatusResponseModel extends StatusResponseModel {
}
