package download;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an app update from the URL passed to execute into the app's external files folder as
 * fileName.apk, then tells the listener on the main thread whether it succeeded.
 */
public final class ApkDownloadTask extends AsyncTask<String, Void, Boolean> {
    private final Context context;
    private final ApkDownloadListener listener;
    private final String fileName;

    public ApkDownloadTask(Context context, ApkDownloadListener listener, String fileName) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.fileName = fileName;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        if (urls.length == 0 || urls[0] == null) {
            return false;
        }
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            return false;
        }
        File target = new File(dir, fileName + ".apk");
        Request request = new Request.Builder().url(urls[0]).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (isCancelled()) {
                        out.close();
                        target.delete();
                        return false;
                    }
                    out.write(buffer, 0, read);
                }
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            // A partial file must not be installed.
            target.delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        listener.onDownloadComplete(success != null && success);
    }
}
