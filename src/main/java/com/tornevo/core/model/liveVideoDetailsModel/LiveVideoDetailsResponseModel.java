package com.tornevo.core.model.liveVideoDetailsModel;

import com.tornevo.core.model.StatusResponseModel;

public class LiveVideoDetailsResponseModel extends StatusResponseModel {
}
