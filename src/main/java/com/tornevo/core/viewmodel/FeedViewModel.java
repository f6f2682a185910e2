package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.callback.FeedView;
import app.callback.MapListView;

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
            // Asked for already (and answered): an empty page takes the screen's loading row away.
            listener.setView(new ArrayList<>());
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("userid", loginManager.getUserId());
        query.put("courseid", isAllFeed ? "-1" : courseId);
        query.put("start", String.valueOf(start));
        query.put("folder_wise_course", isFolderCourse ? "1" : "0");
        request(api.getPosts(query), listener, response -> listener.setView(listOrEmpty(response.getData())));
    }

    /**
     * Where the feed posts' polls are, as the chat rooms' polls: feed_polls/&lt;poll id&gt;, holding
     * the poll (activePollData: question, options, type, answer), its vote counts (votes: option0,
     * option1, ...) and each user's chosen options (user_votes/&lt;user&gt;).
     */
    public static final String FEED_POLLS = "feed_polls";

    private DatabaseReference feedPoll(String pollId) {
        return FirebaseDatabase.getInstance().getReference().child(FEED_POLLS).child(pollId);
    }

    /**
     * Reads the post's poll once: the poll goes to the view's setMapWithFlag (null when the post has
     * none), then the options the user chose (kept by updateVotes) to setItems.
     */
    @SuppressWarnings("unchecked")
    public void getActiveFeedPoll(MapListView view, String pollId) {
        String userId = loginManager.getUserId();
        feedPoll(pollId).get().addOnSuccessListener(snapshot -> {
            Object value = snapshot.getValue();
            view.setMapWithFlag(value instanceof Map ? new HashMap<>((Map<String, Object>) value) : null, false);
            view.setItems(new ArrayList<>(FolderCourseChatRoomViewModel.optionIds(snapshot.child("user_votes").child(userId))));
        });
    }

    /**
     * Records the options the user just chose: a single-choice poll replaces the user's choice, a
     * multiple-choice one adds to it; each option gets one vote.
     */
    public void updateVotes(String pollId, ArrayList<Long> optionIds, String pollType) {
        DatabaseReference userVotes = feedPoll(pollId).child("user_votes").child(loginManager.getUserId());
        userVotes.get().addOnSuccessListener(snapshot -> {
            List<Long> chosen = "single_correct".equals(pollType) ? new ArrayList<>() : FolderCourseChatRoomViewModel.optionIds(snapshot);
            chosen.addAll(optionIds);
            userVotes.setValue(chosen);
        });
        for (Long optionId : optionIds) {
            FirebaseViewModel.addOne(feedPoll(pollId).child("votes").child("option" + optionId));
        }
    }
}
