package com.tornevo.core.model;

public class UserHelpResponseModel extends StatusResponseModel {
}
