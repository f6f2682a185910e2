package com.tornevo.core.model.highScorerModel;

import java.io.Serializable;

public class HighScorerModel implements Serializable {

}
