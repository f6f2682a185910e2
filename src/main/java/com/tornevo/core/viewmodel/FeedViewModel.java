package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.callback.FeedView;

/** The feed of posts, of one course or of all ("-1"), a page at a time. */
public class FeedViewModel extends CustomViewModel {

    /** The offsets requested since init, so a page is not asked for twice while scrolling. */
    private final Set<String> requested = new HashSet<>();

    public FeedViewModel(Application application) {
        super(application);
    }

    /** Starts paging afresh. */
    public void init() {
        requested.clear();
    }

    public void getFeed(String courseId, FeedView listener, boolean isAllFeed, int start, boolean isFolderCourse) {
        fetch(courseId, listener, isAllFeed, start, isFolderCourse);
    }

    /** After the user's feed preferences changed: paging starts afresh. */
    public void getFeedOnPrefernceChanges(String courseId, FeedView listener, boolean isAllFeed, int start,
                                          boolean isFolderCourse) {
        init();
        fetch(courseId, listener, isAllFeed, start, isFolderCourse);
    }

    private void fetch(String courseId, FeedView listener, boolean isAllFeed, int start, boolean isFolderCourse) {
        String page = courseId + ":" + start;
        if (start > 0 && !requested.add(page)) {
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("userid", loginManager.getUserId());
        query.put("courseid", isAllFeed ? "-1" : courseId);
        query.put("start", String.valueOf(start));
        query.put("folder_wise_course", isFolderCourse ? "1" : "0");
        request(api.getPosts(query), listener, response -> listener.setView(listOrEmpty(response.getData())));
    }
}
