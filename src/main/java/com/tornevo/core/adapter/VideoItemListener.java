package com.tornevo.core.adapter;

import com.tornevo.core.model.TestPaperModel;

/** Callbacks of recorded video rows: the content callbacks plus the video's quiz and test. */
public interface VideoItemListener extends ContentsAdapterListener {
    void getVideoQuiz(String videoId);

    void getTestTitle(String testId, boolean isPurchased, String paid, Boolean isVideoTest);

    boolean isTestPaperPresent(String testId);

    TestPaperModel getTestPaperPresent(String testId);
}
