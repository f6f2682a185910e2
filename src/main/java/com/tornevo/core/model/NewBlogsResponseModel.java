package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class NewBlogsResponseModel implements Serializable {
    private List<NewBlogsDataModel> data;

    public List<NewBlogsDataModel> getData() {
        return data;
    }
}
