package com.tornevo.core.model;

public class SignInResponse extends StatusResponseModel {
}
