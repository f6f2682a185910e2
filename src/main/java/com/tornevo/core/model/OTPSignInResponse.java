package com.tornevo.core.model;

import java.io.Serializable;

/** The verify-OTP reply: the envelope, whose data is the signed-in user with its session token. */
public class OTPSignInResponse extends StatusResponseModel implements Serializable {
    public String An;

    public String getAn() {
        return An;
    }
}
