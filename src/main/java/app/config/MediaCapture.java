/*
 * Static factories that build a ContentInfo.Builder from clip data and flags, and a MediaRecorder
 * bound to the given Context, and return each new object without further setup.
 */
package app.config;

import android.content.ClipData;
import android.content.Context;
import android.media.MediaRecorder;
import android.view.ContentInfo;

public abstract class MediaCapture {
    public static ContentInfo.Builder createContentInfoBuilder(ClipData data, int flags) {

            ContentInfo.Builder builder = new ContentInfo.Builder(data, flags);
            return builder;

    }

    public static MediaRecorder createMediaRecorder(Context context) {

            MediaRecorder mediaRecorder = new MediaRecorder(context);

            return mediaRecorder;

    }
}
