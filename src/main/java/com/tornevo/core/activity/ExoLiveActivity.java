package com.tornevo.core.activity;

import com.tornevo.core.model.CustomExoPlayerBundle;

/** Plays a live or recorded class: the extras "url" and "title" give its address and name. */
public class ExoLiveActivity extends CustomExoPlayerActivity {

    @Override
    protected CustomExoPlayerBundle videoToPlay() {
        return new CustomExoPlayerBundle(getIntent().getStringExtra("url"), getIntent().getStringExtra("title"));
    }
}
