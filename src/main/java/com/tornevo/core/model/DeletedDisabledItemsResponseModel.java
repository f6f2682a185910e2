package com.tornevo.core.model;

public class DeletedDisabledItemsResponseModel extends StatusResponseModel {
}
