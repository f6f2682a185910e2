package com.tornevo.core.model;

import java.io.Serializable;

public class TelegramShare implements Serializable {
    private String isPanVerified;
    private String inviteLink;

    public String isPanVerified() {
        return isPanVerified;
    }

    public String getInviteLink() {
        return inviteLink;
    }
}
