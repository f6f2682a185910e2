package com.tornevo.core.model;

public class CreateOrderForCartResponseModel extends StatusResponseModel {
}
