package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.LiveVideoModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callback.SimpleListView;

/** The timetable: the live classes of the courses the user bought. */
public class TimeTableViewModel extends CustomViewModel {

    private static final Type LIVE_LIST = new TypeToken<ArrayList<LiveVideoModel>>() { }.getType();

    public TimeTableViewModel(Application application) {
        super(application);
    }

    public void fetchTimeTable(SimpleListView listener) {
        Map<String, String> query = new HashMap<>();
        query.put("userid", loginManager.getUserId());
        request(api.getPurchasedLiveClassesByType(query), listener,
                response -> listener.setView(parseList(response.getData(), LIVE_LIST)));
    }
}
