package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.callback.DoubtReplyView;

/** A doubt's answers: reading them, picking and uploading an image, and posting an answer. */
public class DoubtsViewModel extends ImageHelperViewModel {

    /** The request code the image picker is started with. */
    public static final int PICK_IMAGE_REQUEST = 1011;

    private static final Type COMMENT_LIST = new TypeToken<ArrayList<DoubtCommentModel>>() { }.getType();

    public DoubtsViewModel(Application application) {
        super(application);
    }

    /** Opens the image picker; the picked image comes back to the activity's result. */
    public void SelectImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), PICK_IMAGE_REQUEST);
    }

    /** The answers of a doubt, once fetched. */
    public LiveData<List<DoubtCommentModel>> getAllComments(String doubtId) {
        MutableLiveData<List<DoubtCommentModel>> comments = new MutableLiveData<>();
        request(api.getDoubtComments("0", doubtId), null,
                response -> comments.setValue(parseList(response.getData(), COMMENT_LIST)));
        return comments;
    }

    /** Uploads the image; the address it is read from arrives, or "" when the upload failed. */
    public LiveData<String> isImageUploaded(Context context, Uri imageUri) {
        MutableLiveData<String> link = new MutableLiveData<>();
        upload(null, ".jpg", imageUri, null, "doubts", url -> link.setValue(url == null ? "" : url));
        return link;
    }

    /** Posts an answer (its text and image, and an audio address or null) to a doubt. */
    public void SubmitAnswer(DoubtCommentModel answer, DoubtsModel doubt, String audioUrl, DoubtReplyView listener) {
        request(api.addDoubtComment(doubt.getDoubtId(), answer.getComment(), loginManager.getUserId(),
                loginManager.getName(), answer.getImageLink(), audioUrl), listener, response -> {
            if (response.getStatus() == 200) {
                listener.refreshData();
            } else {
                listener.setLayoutForNoResult(response.getMessage());
            }
        });
    }

    /** The video doubts the user asked (title and answer link). */
    public void getUserVideoDoubts(app.callback.UserVideoDoubtsView listener) {
        request(api.getUserLiveDoubts(loginManager.getUserId()), listener, response -> listener.setUserVideoDoubts(
                parseList(response.getData(), new com.google.gson.reflect.TypeToken<ArrayList<com.tornevo.core.model.AllRecordModel>>() { }.getType())));
    }

    /**
     * Sends a photographed doubt: the image is uploaded (the view hears uploadStatus with its
     * address), then asked with post/doubtnut_ask; each question found goes to setInstantDoubts,
     * and none found to setLayoutForNoResult with the server's message.
     */
    public void askInstantDoubt(app.callback.InstantDoubtsView view, Uri image) {
        upload(view, ".jpg", image, null, "doubts", url -> {
            if (url == null) {
                return;
            }
            view.uploadStatus(true, "", url);
            request(api.askDoubtNut(url), view, response -> {
                if (response.getData() == null || response.getData().isEmpty()) {
                    view.setLayoutForNoResult(response.getMessage());
                    return;
                }
                for (com.tornevo.core.model.InstantDoubtsData data : response.getData()) {
                    view.setInstantDoubts(data);
                }
            });
        });
    }
}
