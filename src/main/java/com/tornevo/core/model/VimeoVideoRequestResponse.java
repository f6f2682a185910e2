package com.tornevo.core.model;

public class VimeoVideoRequestResponse extends StatusResponseModel {
}
