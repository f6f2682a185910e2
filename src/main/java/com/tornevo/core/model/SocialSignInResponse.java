package com.tornevo.core.model;

public class SocialSignInResponse extends StatusResponseModel {
}
