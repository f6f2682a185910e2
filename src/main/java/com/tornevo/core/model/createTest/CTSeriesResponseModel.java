package com.tornevo.core.model.createTest;

import com.tornevo.core.model.StatusResponseModel;

public class CTSeriesResponseModel extends StatusResponseModel {
}
