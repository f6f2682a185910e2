package com.tornevo.core.model;

public class VideoCompletionResponse extends StatusResponseModel {
}
