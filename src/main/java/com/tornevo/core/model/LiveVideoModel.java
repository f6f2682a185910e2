package com.tornevo.core.model;

/** A live or upcoming class: a record the list screens hand on to be played like any other. */
public class LiveVideoModel extends AllRecordModel {
    public LiveVideoModel() {
        super(null, null, null);
    }
}
