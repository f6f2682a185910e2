package com.tornevo.core.activity;

/** Takes a saved question off BookMarkTestActivity's list: the question, its series and test. */
public final class UpcomingVideoAdapter implements Runnable {
    private final BookMarkTestActivity activity;
    private final String questionId;
    private final String testSeriesId;
    private final String testId;

    public UpcomingVideoAdapter(BookMarkTestActivity activity, String questionId, String testSeriesId, String testId) {
        this.activity = activity;
        this.questionId = questionId;
        this.testSeriesId = testSeriesId;
        this.testId = testId;
    }

    @Override
    public void run() {
        BookMarkTestActivity.toggleBookmark(activity, questionId, testSeriesId, testId);
    }
}
