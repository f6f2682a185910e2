/*
 * Toggles the like on one feed post when its like control is clicked. The adapter's liked-id map
 * and count map are read for the post id, the icon, selected state and count text are updated, and
 * both maps are written back. A FeedFragment host is then told about the change. The switch in
 * onClick has only a default branch, so every click runs this toggle.
 */
package app.config;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.adapter.FeedAdapter;
import com.tornevo.core.fragment.FeedFragment;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.classcast.studymantra.R;

import app.callback.FeedView;

import java.util.HashMap;


public final class LikeClickListener implements View.OnClickListener {
    // 0: Firebase action button, 1: feed like toggle.
    public final int type;
    /**
     * Each constructor fills these fields differently; for the feed constructor, owner is the
     * FeedAdapter, extra the like ImageView, component the count TextView and payload the FeedView
     * host.
     */
    public final Object owner;
    public final String id;
    public final KeyEvent.Callback component;
    public final Object extra;
    public final Object payload;

    public LikeClickListener(Button button, CustomAppCompatActivity customAppCompatActivity, FirebaseViewModel firebaseViewModel, String str, String str2) {
        this.type = 0;
        this.owner = firebaseViewModel;
        this.id = str;
        this.component = customAppCompatActivity;
        this.extra = str2;
        this.payload = button;
    }

    public LikeClickListener(FeedAdapter feedAdapter, String id, ImageView imageView, TextView textView, FeedView feedView) {
        this.type = 1;
        this.owner = feedAdapter;
        this.id = id;
        this.extra = imageView;
        this.component = textView;
        this.payload = feedView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            /* left out: type 0 (a Firebase action button); nothing in the project creates it, and the request
               helper shared.FirebaseViewModelExtensions and its completion callback androidx.lifecycle.l_2
               exist nowhere.
            case 0:
                FirebaseViewModel firebaseViewModel = (FirebaseViewModel) this.owner;
                CustomAppCompatActivity customAppCompatActivity = (CustomAppCompatActivity) this.component;
                String str = (String) this.extra;
                Button button = (Button) this.payload;
                androidx.lifecycle.l_2 onComplete = new androidx.lifecycle.l_2(customAppCompatActivity, str, button, 5);
                FirebaseViewModelExtensions.request(firebaseViewModel, this.id, onComplete);
                return;
            */
            default:
                FeedAdapter feedAdapter = (FeedAdapter) this.owner;
                ImageView imageView = (ImageView) this.extra;
                TextView textView = (TextView) this.component;
                FeedView feedView = (FeedView) this.payload;
                // Both maps are the adapter's own fields, so the writes below change the adapter's
                // state directly.
                HashMap<String, Boolean> likedIds = feedAdapter.userLikedPosts;
                String key = this.id;
                boolean wasLiked = likedIds.containsKey(key);
                HashMap<String, Long> likeCounts = feedAdapter.feedLikeCounts;
                // A post with no stored count starts from 0.
                long count = likeCounts.containsKey(key) ? likeCounts.get(key).longValue() : 0L;
                boolean liked = !wasLiked;
                // Example: a post that is not liked and has 4 likes becomes liked with 5. A liked
                // post with 0 likes stays at 0, because Math.max keeps the count from going
                // negative.
                long newCount = !wasLiked ? count + 1 : Math.max(0L, count - 1);
                if (wasLiked) {
                    imageView.setImageResource(R.drawable.like_icon_feed);
                } else {
                    imageView.setImageResource(R.drawable.like_icon_feed_selected);
                }
                imageView.setSelected(liked);
                textView.setText(String.valueOf(newCount));
                if (wasLiked) {
                    likedIds.remove(key);
                } else {
                    likedIds.put(key, Boolean.TRUE);
                }
                likeCounts.put(key, Long.valueOf(newCount));
                // Only a FeedFragment host is notified, and it receives the state before the click
                // (wasLiked), not the new one.
                if (feedView instanceof FeedFragment) {
                    ((FeedFragment) feedView).onLikeClicked(key, wasLiked);
                    return;
                }
                return;
        }
    }
}
