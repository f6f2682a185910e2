package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import app.callback.BaseView;
import app.callback.FreeClassVideoView;
import app.callback.RecordVideoView2;

/**
 * The playable links of a Vimeo video, read from its player configuration: the HLS address of a
 * live video, or the progressive (MP4) files of a recorded one.
 *
 * The player configuration is read from {@value #PLAYER_URL_PROPERTY} (a system property) when
 * set, else from the Vimeo player address; the video's id is the last part of its link.
 */
public class VimeoVideoViewModel extends CustomViewModel {

    public static final String PLAYER_URL_PROPERTY = "vimeo.player.url";
    public static final String DEFAULT_PLAYER_URL = "https://player.vimeo.com/video/";

    private static final Type PROGRESSIVE_LIST = new TypeToken<ArrayList<Progressive>>() { }.getType();

    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    /** Live videos get their HLS request, recorded ones their progressive files. */
    public void fetchVideoLinks(RecordVideoView2 listener, AllRecordModel model, boolean isLive) {
        fetchConfig(model.getFileLink(), listener, (request, files) -> {
            if (isLive) {
                listener.setVideoLinks(model, new Gson().fromJson(request, Request.class));
            } else {
                List<Progressive> progressive = parseList(files.get("progressive"), PROGRESSIVE_LIST);
                listener.setVideoLinks(model, progressive);
            }
        });
    }

    public void fetchVideoLinks(FreeClassVideoView listener, FreeClassModel model) {
        fetchConfig(model.getFileLink(), listener, (request, files) ->
                listener.setVideoLinks(model, new Gson().fromJson(request, Request.class)));
    }

    private void fetchConfig(String link, BaseView listener, BiConsumer<JsonObject, JsonObject> onConfig) {
        String videoId = link == null ? null : Uri.parse(link).getLastPathSegment();
        if (videoId == null) {
            listener.setLayoutForNoResult(getApplication().getString(R.string.no_data_available));
            return;
        }
        request(api.getJsonResponseByUrl(playerUrl() + videoId + "/config"), listener, config -> {
            JsonObject request = config.getAsJsonObject("request");
            JsonObject files = request == null ? null : request.getAsJsonObject("files");
            if (files == null) {
                listener.setLayoutForNoResult(getApplication().getString(R.string.no_data_available));
                return;
            }
            onConfig.accept(request, files);
        });
    }

    private static String playerUrl() {
        String url = System.getProperty(PLAYER_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_PLAYER_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
