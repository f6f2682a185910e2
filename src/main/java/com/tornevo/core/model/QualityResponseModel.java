package com.tornevo.core.model;

public class QualityResponseModel extends StatusResponseModel {
}
