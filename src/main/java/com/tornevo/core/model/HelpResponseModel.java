package com.tornevo.core.model;

public class HelpResponseModel extends StatusResponseModel {
}
