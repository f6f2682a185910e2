package com.tornevo.core.adapter;

import com.tornevo.core.model.CaModel;

public interface CaModelClickListener {
    void onViewClick(CaModel caModel);
}
