package com.tornevo.core.model;

public class QuizTitleByIdResponse extends StatusResponseModel {
}
