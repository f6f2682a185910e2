package com.tornevo.core.model;

public class ModelPostTimeRemainingLiveClassResponse extends StatusResponseModel {
}
