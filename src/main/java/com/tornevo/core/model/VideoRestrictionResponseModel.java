package com.tornevo.core.model;

public class VideoRestrictionResponseModel extends StatusResponseModel {
}
