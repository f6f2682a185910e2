package com.tornevo.core.model.signup;

import java.io.Serializable;

public class CountryData implements Serializable {

}
