package com.tornevo.core.model;

public class PreviousLiveVideoResponseModel extends StatusResponseModel {
}
