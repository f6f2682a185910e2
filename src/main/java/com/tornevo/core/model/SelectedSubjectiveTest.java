package com.tornevo.core.model;


public class SelectedSubjectiveTest extends StatusResponseModel {
}
