package com.tornevo.core.model;

public class BlockedAppResponse extends StatusResponseModel {
}
