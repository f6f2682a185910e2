package com.tornevo.core.model;

public class CreateQRCodeResponseModel extends StatusResponseModel {
}
