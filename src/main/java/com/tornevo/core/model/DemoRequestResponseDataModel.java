package com.tornevo.core.model;

public class DemoRequestResponseDataModel extends StatusResponseModel {
}
