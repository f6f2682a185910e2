package com.tornevo.core.model;

import java.io.Serializable;

public class Authentication implements Serializable {
    private String ADVANCE_PASSWORD_VALIDATION;
    private String DISTRICT_FIELD_IN_OTP_SIGNUP;
    private String STATE_FIELD_IN_SIGNUP;

    /**
     * The built-in default configuration passes its values by position. The keys behind those
     * positions are not named anywhere, and the defaults are never read: until a stored
     * configuration marks itself updated, every AppConfig accessor returns its own fallback. The
     * fields are filled from the stored JSON instead.
     */
    public Authentication(String... positionalDefaults) {
    }

    public String getADVANCE_PASSWORD_VALIDATION() {
        return ADVANCE_PASSWORD_VALIDATION;
    }

    public String getDISTRICT_FIELD_IN_OTP_SIGNUP() {
        return DISTRICT_FIELD_IN_OTP_SIGNUP;
    }

    public String getSTATE_FIELD_IN_SIGNUP() {
        return STATE_FIELD_IN_SIGNUP;
    }
}
