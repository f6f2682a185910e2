package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tornevo.core.model.ContactModel;
import com.tornevo.core.model.ContactS3GenerationResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * The phone-book upload: the server gives a presigned address and the contacts are put there
 * as JSON. Runs on the caller's (background) thread.
 */
public class ContactViewModel extends CustomViewModel {

    private static final MediaType JSON = MediaType.parse("application/json");

    public ContactViewModel(Application application) {
        super(application);
    }

    public void setContactList(List<ContactModel> contacts) {
        if (contacts == null || contacts.isEmpty() || !isOnline()) {
            return;
        }
        try {
            Response<ContactS3GenerationResponse> response = api.getPhoneBookPresignedUrl().execute();
            String url = presignedUrl(response.body());
            if (url == null) {
                return;
            }
            Request request = new Request.Builder()
                    .url(url)
                    .put(RequestBody.create(new Gson().toJson(contacts), JSON))
                    .build();
            new OkHttpClient().newCall(request).execute().close();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /** The address in the reply's data: the data itself, or its "url". */
    private static String presignedUrl(ContactS3GenerationResponse body) {
        JsonElement data = body == null ? null : body.getData();
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (data.isJsonPrimitive()) {
            return data.getAsString();
        }
        if (data.isJsonObject() && data.getAsJsonObject().has("url")) {
            return data.getAsJsonObject().get("url").getAsString();
        }
        return null;
    }
}
