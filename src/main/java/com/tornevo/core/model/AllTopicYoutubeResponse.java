package com.tornevo.core.model;

public class AllTopicYoutubeResponse extends StatusResponseModel {
}
