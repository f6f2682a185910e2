package com.tornevo.core.model;

public class FirebaseTokenResponce extends StatusResponseModel {
}
