package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.tornevo.core.model.S3GenerationModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import app.callback.UploadView;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
        String name = (fileName == null ? UUID.randomUUID().toString() : fileName) + extension;
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.replace(".", ""));
        String contentType = type == null ? "application/octet-stream" : type;
        listener.showPleaseWaitDialog();
        request(api.generateTencentPresignedUrl(new S3GenerationModel(name, folder, contentType)), listener, response -> {
            S3GenerationModel target = response.getData();
            if (target == null || target.getUrl() == null) {
                handleError(listener, 500);
                return;
            }
            new Thread(() -> put(listener, uri, target, contentType)).start();
        });
    }

    private void put(UploadView listener, Uri uri, S3GenerationModel target, String contentType) {
        try (InputStream in = getApplication().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            Request request = new Request.Builder()
                    .url(target.getUrl())
                    .put(RequestBody.create(bytes.toByteArray(), MediaType.parse(contentType)))
                    .build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                boolean ok = response.isSuccessful();
                String fileUrl = target.getFileUrl() != null ? target.getFileUrl() : target.getUrl().split("\\?")[0];
                main.post(() -> {
                    if (ok) {
                        listener.dismissPleaseWaitDialog();
                        listener.uploadedSuccessfully(fileUrl);
                    } else {
                        handleError(listener, response.code());
                    }
                });
            }
        } catch (IOException | IllegalArgumentException e) {
            main.post(() -> handleError(listener, 500));
        }
    }
}
