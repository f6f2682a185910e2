package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;

public interface DoubtItemCallback {
    void deleteDoubt(String doubtId);

    void viewComments(DoubtListDataModel doubt);

    void setSelectedRecord(AllRecordModel allRecordModel);
}
