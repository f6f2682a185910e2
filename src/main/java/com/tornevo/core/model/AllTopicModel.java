package com.tornevo.core.model;

import java.io.Serializable;

public class AllTopicModel implements Serializable {
    private String topicid;

    public String getTopicid() {
        return topicid;
    }
}
