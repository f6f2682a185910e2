package com.tornevo.core.model.liveVideoDetailsModel;

import java.io.Serializable;

public class Data implements Serializable {

}
