package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;

/** Callbacks of a folder's content rows: the video callbacks plus folder, PDF and test actions. */
public interface FolderItemListener extends VideoItemListener {
    void folderOnClick(AllRecordModel content, int position);

    void showPdfOptions(AllRecordModel allRecordModel);

    void showTestOptions(AllRecordModel allRecordModel);

    void getTestSubjective(String testId);
}
