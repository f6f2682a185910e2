package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.function.Consumer;

import app.callback.BaseView;
import app.callback.UploadView;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads a picked file (image, PDF, ...): the server gives a presigned address, the file's bytes
 * are put there, and the screen gets the address the file is read from.
 */
public class ImageHelperViewModel extends CustomViewModel {

    private final Handler main = new Handler(Looper.getMainLooper());

    public ImageHelperViewModel(Application application) {
        super(application);
    }

    /**
     * Uploads the file at uri into folder. extension (".jpg", ".pdf", ...) ends the stored name;
     * fileName names it, or null for a new unique name.
     */
    public void uploadByApi(UploadView listener, String extension, Uri uri, String fileName, String folder) {
        listener.showPleaseWaitDialog();
        upload(listener, extension, uri, fileName, folder, url -> {
            if (url != null) {
                listener.dismissPleaseWaitDialog();
                listener.uploadedSuccessfully(url);
            }
        });
    }

    /**
     * Uploads as uploadByApi does; onUploaded gets, on the main thread, the address the file is
     * read from, or null when the upload failed (which is also shown through listener).
     */
    protected void upload(BaseView listener, String extension, Uri uri, String fileName, String folder,
                          Consumer<String> onUploaded) {
        String name = (fileName == null ? UUID.randomUUID().toString() : fileName) + extension;
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.replace(".", ""));
        String contentType = type == null ? "application/octet-stream" : type;
        Consumer<Integer> fail = code -> {
            handleError(listener, code);
            onUploaded.accept(null);
        };
        if (!isOnline()) {
            fail.accept(NO_INTERNET);
            return;
        }
        api.generateTencentPresignedUrl(new S3GenerationModel(name, folder, contentType)).enqueue(new Callback<S3GenerationResponce>() {
            @Override
            public void onResponse(Call<S3GenerationResponce> call, Response<S3GenerationResponce> response) {
                S3GenerationModel target = response.body() == null ? null : response.body().getData();
                if (!response.isSuccessful() || target == null || target.getUrl() == null) {
                    fail.accept(response.isSuccessful() ? 500 : response.code());
                    return;
                }
                new Thread(() -> put(uri, target, contentType, onUploaded, fail)).start();
            }

            @Override
            public void onFailure(Call<S3GenerationResponce> call, Throwable t) {
                fail.accept(500);
            }
        });
    }

    private void put(Uri uri, S3GenerationModel target, String contentType, Consumer<String> onUploaded,
                     Consumer<Integer> fail) {
        try (InputStream in = getApplication().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(target.getUrl())
                    .put(RequestBody.create(bytes.toByteArray(), MediaType.parse(contentType)))
                    .build();
            try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
                int code = response.code();
                String fileUrl = target.getFileUrl() != null ? target.getFileUrl() : target.getUrl().split("\\?")[0];
                main.post(() -> {
                    if (code >= 200 && code < 300) {
                        onUploaded.accept(fileUrl);
                    } else {
                        fail.accept(code);
                    }
                });
            }
        } catch (IOException | IllegalArgumentException e) {
            main.post(() -> fail.accept(500));
        }
    }
}
