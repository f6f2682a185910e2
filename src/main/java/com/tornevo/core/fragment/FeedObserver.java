package com.tornevo.core.fragment;

import androidx.lifecycle.Observer;

import java.util.HashMap;

/** FeedFragment's like observers: kind 0 the posts the user liked, kind 1 the like counts. */
public final class FeedObserver implements Observer<HashMap> {
    private final FeedFragment fragment;
    private final int kind;

    public FeedObserver(FeedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(HashMap value) {
        if (kind == 0) {
            FeedFragment.setUserLikedPosts(fragment, value);
        } else {
            FeedFragment.setFeedLikeCounts(fragment, value);
        }
    }
}
