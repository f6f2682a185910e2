package com.tornevo.core.model;

public class AudioResponseModel extends StatusResponseModel {
}
