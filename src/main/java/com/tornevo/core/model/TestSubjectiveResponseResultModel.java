package com.tornevo.core.model;

public class TestSubjectiveResponseResultModel extends StatusResponseModel {
}
