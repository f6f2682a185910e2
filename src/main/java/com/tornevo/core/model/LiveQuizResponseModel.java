package com.tornevo.core.model;

public class LiveQuizResponseModel extends StatusResponseModel {
}
