/*
 * Keeps at most one MediaRecorder in static state, and isRecording() reports whether it is
 * present. startRecording configures, prepares and starts a recorder and stores it only after
 * start succeeds. stopRecording stops, releases and clears it. Results go to the single registered
 * listener.
 */
package com.naver.glink.android.sdk;

import android.app.Activity;
import android.media.MediaRecorder;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.IOException;

/**
 * Records the screen into an MPEG-4 file in the app's files. The recorder's surface is where the
 * device's screen capture draws.
 */
public final class VideoRecorder {

    public interface RecordListener {
        void onRecordStarted();

        void onRecordError();

        void onRecordFinished(String path);
    }

    private static MediaRecorder recorder;
    private static String path;
    private static RecordListener listener;

    public static boolean isRecording() {
        return recorder != null;
    }

    /** Replaces the one listener; events with none set are dropped. */
    public static void setRecordListener(RecordListener recordListener) {
        listener = recordListener;
    }

    public static void startRecording(Activity activity) {
        // A second start while recording is refused with onRecordError, and the running recording
        // is left as it is.
        if (recorder != null) {
            notifyError();
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The file is named record_ plus the current millisecond time plus .mp4, in the app's
        // private files directory.
        String file = new File(activity.getFilesDir(), "record_" + System.currentTimeMillis() + ".mp4").getPath();
        MediaRecorder mediaRecorder = new MediaRecorder(activity);
        try {
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // The video is sized to the full display in pixels, for example 1080 by 1920.
            mediaRecorder.setVideoSize(metrics.widthPixels, metrics.heightPixels);
            mediaRecorder.setOutputFile(file);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException exception) {
            mediaRecorder.release();
            notifyError();
            return;
        }
        recorder = mediaRecorder;
        path = file;
        if (listener != null) {
            listener.onRecordStarted();
        }
    }

    public static void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } finally {
            recorder.release();
            recorder = null;
        }
        if (listener != null) {
            listener.onRecordFinished(path);
        }
    }

    private static void notifyError() {
        if (listener != null) {
            listener.onRecordError();
        }
    }
}
