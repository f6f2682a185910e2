package com.tornevo.core.model;

public class LiveInteractiveResponseModel extends StatusResponseModel {
}
