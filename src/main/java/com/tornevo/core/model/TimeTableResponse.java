package com.tornevo.core.model;

public class TimeTableResponse extends StatusResponseModel {
}
