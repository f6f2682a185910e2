package com.tornevo.core.model;

public class ChapterDataResponseModel extends StatusResponseModel {
}
