package com.tornevo.core.model;

public class VideoDetailsResponseModel extends StatusResponseModel {
}
