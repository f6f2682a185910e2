package com.tornevo.core.model;

import java.io.Serializable;

public class SliderModel implements Serializable {
    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
