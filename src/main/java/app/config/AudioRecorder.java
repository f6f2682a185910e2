/*
 * Records audio into a file through one MediaRecorder that is built lazily and discarded after
 * every stop or failure. startRecording configures a recorder when none exists, then sets the
 * file, prepares and starts it. stopRecording ends the take and calls release, which nulls the
 * field so the next start builds a fresh recorder. The recording flag and startTimeMillis are
 * shared by both methods.
 */
package app.config;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import logging.DebugLog;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class AudioRecorder {
    public final Context context;
    public MediaRecorder recorder;
    public boolean recording;
    public long startTimeMillis;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    /**
     * Resets and then frees the recorder before clearing the field; when no recorder exists it
     * only sets the field to null again.
     */
    public final void release() {
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
        }
        this.recorder = null;
    }

    public final void startRecording(String outputFile) {
        // A running take is stopped first, and stopRecording releases the recorder, so the block
        // below then builds a new one.
        if (this.recording) {
            stopRecording();
        }
        if (this.recorder == null) {
            // From API 31 the recorder comes from MediaCapture.createMediaRecorder with the stored
            // context; older releases use the no-argument constructor.
            this.recorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? MediaCapture.createMediaRecorder(this.context) : new MediaRecorder();
            MediaRecorder mediaRecorder = this.recorder;
            mediaRecorder.setAudioSource(1);
            MediaRecorder mediaRecorder2 = this.recorder;
            Intrinsics.checkNotNull(mediaRecorder2);
            mediaRecorder2.setOutputFormat(1);
            MediaRecorder mediaRecorder3 = this.recorder;
            Intrinsics.checkNotNull(mediaRecorder3);
            mediaRecorder3.setAudioEncoder(1);
        }
        // setOutputFile, prepare and start must run in this order; if any throws, the recorder is
        // released, recording stays false and startTimeMillis keeps its old value.
        try {
            MediaRecorder mediaRecorder4 = this.recorder;
            Intrinsics.checkNotNull(mediaRecorder4);
            mediaRecorder4.setOutputFile(outputFile);
            MediaRecorder mediaRecorder5 = this.recorder;
            Intrinsics.checkNotNull(mediaRecorder5);
            mediaRecorder5.prepare();
            MediaRecorder mediaRecorder6 = this.recorder;
            Intrinsics.checkNotNull(mediaRecorder6);
            mediaRecorder6.start();
            this.recording = true;
            this.startTimeMillis = System.currentTimeMillis();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            release();
        } catch (IOException e2) {
            e2.printStackTrace();
            release();
        }
    }

    public final void stopRecording() {
        if (this.recording) {
            // Recordings shorter than a second are discarded without calling stop().
            if (System.currentTimeMillis() - this.startTimeMillis > 1000) {
                try {
                    MediaRecorder mediaRecorder = this.recorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.stop();
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException from stop() is printed, and the code then falls through
                    // to release and clear the flag; any other throwable also releases and clears
                    // the flag before it is rethrown.
                    e.printStackTrace();
                } catch (Throwable th) {
                    release();
                    this.recording = false;
                    throw th;
                }
                release();
                this.recording = false;
                return;
            }
            // Example: a take started at 10,000 ms and stopped at 10,800 ms gives 800, which is
            // not above 1000, so only the log, release and flag reset run; exactly 1000 ms also
            // ends up here.
            DebugLog.log();
            release();
            this.recording = false;
        }
    }
}
