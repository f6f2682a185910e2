package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.function.Consumer;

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

    /** Records the user's like (or its removal) of a post and moves the post's count by one. */
    public void togglePostLike(String postId, boolean isLiked) {
        HashMap<String, Long> counts = feedLikeCounts.getValue();
        long count = counts != null && counts.containsKey(postId) ? counts.get(postId) : 0L;
        long newCount = isLiked ? count + 1 : Math.max(0L, count - 1);
        userLikes().child(postId).setValue(isLiked ? Boolean.TRUE : null);
        database.child(FEED_LIKES).child("counts").child(postId).setValue(newCount);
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
}
