package com.tornevo.core.model;

public class FirebaseModelResponce extends StatusResponseModel {
}
