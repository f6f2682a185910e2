package com.tornevo.core.model;

public class DemoRequestResponseModel extends StatusResponseModel {
}
