package com.tornevo.core.adapter;

import app.callback.VideoDetailsView;

public interface LiveVideoListener {
    void getLiveVideoData(VideoDetailsView videoDetailsView, String courseId, String liveCourseId, String ytFlag);
}
