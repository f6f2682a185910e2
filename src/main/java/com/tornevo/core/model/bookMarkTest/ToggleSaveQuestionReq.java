package com.tornevo.core.model.bookMarkTest;

import java.io.Serializable;

public class ToggleSaveQuestionReq implements Serializable {

}
