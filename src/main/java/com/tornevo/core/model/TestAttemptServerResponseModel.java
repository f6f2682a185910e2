package com.tornevo.core.model;

public class TestAttemptServerResponseModel extends StatusResponseModel {
}
