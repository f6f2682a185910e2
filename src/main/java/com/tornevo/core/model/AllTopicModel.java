package com.tornevo.core.model;

import java.io.Serializable;

public class AllTopicModel implements Serializable {
    private String topic;
    private String topicid;

    public String getTopicid() {
        return topicid;
    }

    public String getTopic() {
        return topic;
    }
}
