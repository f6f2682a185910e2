package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import app.callback.MapListView;

/**
 * What the app keeps in the realtime database: the surveys and their responses, and the likes
 * of feed posts (feed_likes/users/<user>/<post> for the user's likes, feed_likes/counts/<post>
 * for each post's count).
 */
public class FirebaseViewModel extends CustomViewModel {

    public static final String FEED_LIKES = "feed_likes";

    private final DatabaseReference database = FirebaseDatabase.getInstance().getReference();
    private final MutableLiveData<HashMap<String, Boolean>> userLikedPosts = new MutableLiveData<>(new HashMap<>());
    private final MutableLiveData<HashMap<String, Long>> feedLikeCounts = new MutableLiveData<>(new HashMap<>());
    private DatabaseReference pollRef;
    private ValueEventListener pollListener;

    public FirebaseViewModel(Application application) {
        super(application);
    }

    /** Where the surveys (active_survey) and their responses (survey_response) are. */
    public DatabaseReference getSurveyDbRef() {
        return database;
    }

    public LiveData<HashMap<String, Boolean>> getUserLikedPosts() {
        return userLikedPosts;
    }

    public LiveData<HashMap<String, Long>> getFeedLikeCounts() {
        return feedLikeCounts;
    }

    /** Reads the posts the user likes. */
    public void loadUserLikedPosts() {
        readOnce(userLikes(), snapshot -> {
            HashMap<String, Boolean> liked = new HashMap<>();
            for (DataSnapshot post : snapshot.getChildren()) {
                liked.put(post.getKey(), Boolean.TRUE);
            }
            userLikedPosts.setValue(liked);
        });
    }

    /** Reads the like count of every post. */
    public void loadFeedLikeCounts() {
        readOnce(database.child(FEED_LIKES).child("counts"), snapshot -> {
            HashMap<String, Long> counts = new HashMap<>();
            for (DataSnapshot post : snapshot.getChildren()) {
                Object value = post.getValue();
                counts.put(post.getKey(), value instanceof Number ? ((Number) value).longValue() : 0L);
            }
            feedLikeCounts.setValue(counts);
        });
    }

    /**
     * Toggles the user's like of a post, wasLiked being the state before the tap (as the feed's
     * like listener passes it): records the like (or its removal) and moves the post's count by one.
     */
    public void togglePostLike(String postId, boolean wasLiked) {
        boolean isLiked = !wasLiked;
        HashMap<String, Long> counts = feedLikeCounts.getValue();
        long count = counts != null && counts.containsKey(postId) ? counts.get(postId) : 0L;
        long newCount = isLiked ? count + 1 : Math.max(0L, count - 1);
        userLikes().child(postId).setValue(isLiked ? Boolean.TRUE : null);
        addToCount(database.child(FEED_LIKES).child("counts").child(postId), isLiked ? 1L : -1L);
        HashMap<String, Boolean> liked = new HashMap<>(userLikedPosts.getValue());
        if (isLiked) {
            liked.put(postId, Boolean.TRUE);
        } else {
            liked.remove(postId);
        }
        userLikedPosts.setValue(liked);
        HashMap<String, Long> newCounts = counts == null ? new HashMap<>() : new HashMap<>(counts);
        newCounts.put(postId, newCount);
        feedLikeCounts.setValue(newCounts);
    }

    private DatabaseReference userLikes() {
        return database.child(FEED_LIKES).child("users").child(loginManager.getUserId());
    }

    /** Reads the value at reference once and hands it to onValue. */
    private static void readOnce(DatabaseReference reference, Consumer<DataSnapshot> onValue) {
        reference.get().addOnSuccessListener(onValue::accept);
    }

    /**
     * Where a live class's poll is: live_class_polls/&lt;key&gt;, holding active_poll_data and
     * poll_config (set by the teacher), votes (totalOptions, option_0, option_1, ...), each user's
     * votes (user_votes, with the created_at of the poll voted in) and the leaderboard.
     */
    public static final String LIVE_CLASS_POLLS = "live_class_polls";

    private DatabaseReference livePoll(String key) {
        return database.child(LIVE_CLASS_POLLS).child(key);
    }

    /**
     * Listens to the live class's poll: the poll data and config go to setMapWithFlag on every change.
     * The poll listened to before stops; the last one stops when the view model is cleared.
     */
    @SuppressWarnings("unchecked")
    public void getLiveClassPoll(MapListView view, String key) {
        if (pollRef != null) {
            pollRef.removeEventListener(pollListener);
        }
        pollRef = livePoll(key);
        pollListener = pollRef.c(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Object value = snapshot.getValue();
                view.setMapWithFlag(value instanceof Map ? new HashMap<>((Map<String, Object>) value) : null, true);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    @Override
    protected void onCleared() {
        if (pollRef != null) {
            pollRef.removeEventListener(pollListener);
        }
        super.onCleared();
    }

    /** The user's votes in the poll now running go to setItems; none (or votes of an earlier poll) give an empty list. */
    public void getSavedPollOptions(MapListView view, String key) {
        readOnce(livePoll(key), snapshot -> {
            List<Object> saved = new ArrayList<>();
            DataSnapshot mine = snapshot.child("user_votes").child(loginManager.getUserId());
            if (Objects.equals(mine.child("created_at").getValue(), snapshot.child("active_poll_data").child("created_at").getValue())
                    && mine.child("options").getValue() instanceof List) {
                saved.addAll((List<?>) mine.child("options").getValue());
            }
            view.setItems(saved);
        });
    }

    /** The poll's vote counts (totalOptions, option_0, option_1, ...) go to setMapValues. */
    @SuppressWarnings("unchecked")
    public void getPollVotes(MapListView view, String key) {
        readOnce(livePoll(key).child("votes"), snapshot -> {
            Object value = snapshot.getValue();
            if (value instanceof Map) {
                view.setMapValues(new HashMap<>((Map<String, Object>) value));
            }
        });
    }

    /**
     * Records the options the user just chose in the poll created at createdAt: a single-choice poll
     * replaces the user's votes, a multiple-choice one adds to them; each option gets one vote, and a
     * user whose every option chosen is among the answers scores one on the leaderboard.
     */
    public void updateVotes(String key, ArrayList<Long> optionIds, ArrayList<String> optionTexts, List<?> answers, String pollType,
                            long createdAt) {
        String userId = loginManager.getUserId();
        DatabaseReference mine = livePoll(key).child("user_votes").child(userId);
        readOnce(mine, snapshot -> {
            List<Object> votes = new ArrayList<>();
            if (!"single_correct".equals(pollType) && Objects.equals(snapshot.child("created_at").getValue(), createdAt)
                    && snapshot.child("options").getValue() instanceof List) {
                votes.addAll((List<?>) snapshot.child("options").getValue());
            }
            votes.addAll(optionIds);
            Map<String, Object> saved = new HashMap<>();
            saved.put("created_at", createdAt);
            saved.put("options", votes);
            mine.setValue(saved);
        });
        for (Long optionId : optionIds) {
            addOne(livePoll(key).child("votes").child("option_" + optionId));
        }
        boolean correct = answers != null && !answers.isEmpty();
        for (int i = 0; correct && i < optionTexts.size(); i++) {
            correct = answers.contains(optionTexts.get(i));
        }
        if (correct) {
            DatabaseReference entry = livePoll(key).child("leaderboard").child(userId);
            entry.child("name").setValue(loginManager.getName());
            addOne(entry.child("score"));
        }
    }

    /** The ten best scores of the poll's leaderboard ("name score/pollCount"), best first, go to setItemList. */
    public void getLeaderBoardList(String key, MapListView view, long pollCount) {
        readOnce(livePoll(key).child("leaderboard"), snapshot -> {
            List<DataSnapshot> entries = new ArrayList<>();
            for (DataSnapshot entry : snapshot.getChildren()) {
                entries.add(entry);
            }
            entries.sort((a, b) -> Long.compare(score(b), score(a)));
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < entries.size() && i < 10; i++) {
                rows.add(entries.get(i).child("name").getValue() + " " + score(entries.get(i)) + "/" + pollCount);
            }
            view.setItemList(rows);
        });
    }

    private static long score(DataSnapshot entry) {
        Object score = entry.child("score").getValue();
        return score instanceof Number ? ((Number) score).longValue() : 0L;
    }

    /** Adds one to the count at reference (a missing count counts from 0). */
    static void addOne(DatabaseReference reference) {
        addToCount(reference, 1L);
    }

    /** Adds delta to the count at reference in a transaction (a missing count counts from 0; the count stays at 0 or more). */
    private static void addToCount(DatabaseReference reference, long delta) {
        reference.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData currentData) {
                Object value = currentData.getValue();
                long count = value instanceof Number ? ((Number) value).longValue() : 0L;
                currentData.setValue(Math.max(0L, count + delta));
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
            }
        });
    }
}
