package com.tornevo.core.model;

import java.io.Serializable;

public class TelegramShare implements Serializable {
    private boolean isPanVerified;
    private String inviteLink;

    public boolean isPanVerified() {
        return isPanVerified;
    }

    public String getInviteLink() {
        return inviteLink;
    }
}
