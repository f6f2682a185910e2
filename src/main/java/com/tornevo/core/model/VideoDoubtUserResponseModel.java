package com.tornevo.core.model;

public class VideoDoubtUserResponseModel extends StatusResponseModel {
}
