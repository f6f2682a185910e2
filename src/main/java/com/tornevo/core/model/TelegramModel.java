package com.tornevo.core.model;

import java.io.Serializable;

public class TelegramModel implements Serializable {
    private String link;

    public String getLink() {
        return link;
    }
}
