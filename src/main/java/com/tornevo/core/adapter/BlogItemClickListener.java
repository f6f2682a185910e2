package com.tornevo.core.adapter;

import com.tornevo.core.model.NewBlogsDataModel;

public interface BlogItemClickListener {
    void onClick(NewBlogsDataModel item);
}
