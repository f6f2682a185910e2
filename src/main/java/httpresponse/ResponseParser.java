package httpresponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Reads the JSON array a call answered with; source names the call in the errors. */
public final class ResponseParser {
    private ResponseParser() {
    }

    public static ArrayList parse(String source, Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                throw new IOException(source + ": HTTP " + response.code());
            }
            ArrayList items = new Gson().fromJson(body.string(), new TypeToken<ArrayList<Object>>() {}.getType());
            return items == null ? new ArrayList() : items;
        }
    }
}
