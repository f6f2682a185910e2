// Stand-in for the app's bundled copy of a video-cache library (AndroidVideoCache's HttpProxyCacheServer,
// not served by Maven): no local proxy; a video counts as cached when a downloaded copy of its URL is in
// the app's cache dir, and that copy's file URI stands for the proxy URL.
package com.tornevo.videocaching;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The video cache of the app: one file per URL under cacheDir/video-cache, named by the URL's MD5. */
public class HttpProxyCacheServer {

    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        this.cacheRoot = new File(context.getApplicationContext().getCacheDir(), "video-cache");
    }

    /** Whether a complete copy of the URL is in the cache. */
    public boolean isCached(String url) {
        File file = cacheFile(url);
        return file.isFile() && file.length() > 0;
    }

    /** The cached copy's file URI, or the URL itself when it is not cached. */
    public String getProxyUrl(String url) {
        return isCached(url) ? Uri.fromFile(cacheFile(url)).toString() : url;
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, md5(url == null ? "" : url));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
