package com.tornevo.core.model;

import java.io.Serializable;

public class CurrentAffairBytesModel implements Serializable {

}
