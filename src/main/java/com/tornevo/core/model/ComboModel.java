package com.tornevo.core.model;

import java.io.Serializable;

public class ComboModel implements Serializable {

}
