package com.tornevo.core.model;

import java.io.Serializable;

public class OTPSignInResponse implements Serializable {
    public String An;

    public String getAn() {
        return An;
    }
}
