package com.tornevo.core.model;

import java.io.Serializable;

public class CurrencyModel implements Serializable {

}
