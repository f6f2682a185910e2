package com.tornevo.core.fragment;

import com.tonyodev.fetch2.Download;

import java.util.function.ToLongFunction;

/** The sort key of a download row: when the download was first enqueued. */
final class DownloadTimestampExtractor implements ToLongFunction<Download> {
    @Override
    public long applyAsLong(Download download) {
        return download.getCreated();
    }
}
