package com.tornevo.core.model.bookMarkTest;

import com.tornevo.core.model.StatusResponseModel;

public class ToggleSaveQuestionRes extends StatusResponseModel {
}
