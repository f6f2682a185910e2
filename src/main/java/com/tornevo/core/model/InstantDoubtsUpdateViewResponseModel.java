package com.tornevo.core.model;

public class InstantDoubtsUpdateViewResponseModel extends StatusResponseModel {
}
