package com.tornevo.core.model;

public class OfflineCentersResponse extends StatusResponseModel {
}
