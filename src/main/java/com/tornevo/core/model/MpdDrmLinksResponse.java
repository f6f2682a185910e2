package com.tornevo.core.model;

public class MpdDrmLinksResponse extends StatusResponseModel {
}
