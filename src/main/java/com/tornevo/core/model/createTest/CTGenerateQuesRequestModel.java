package com.tornevo.core.model.createTest;

import java.io.Serializable;

public class CTGenerateQuesRequestModel implements Serializable {

}
