package com.tornevo.core.model;

public class YoutubeLiveAndUpcomingResponseModel extends StatusResponseModel {
}
