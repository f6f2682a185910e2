package com.tornevo.core.model;

public class ContactS3GenerationResponse extends StatusResponseModel {
}
