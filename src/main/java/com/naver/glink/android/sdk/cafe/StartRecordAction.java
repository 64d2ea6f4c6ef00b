/*
 * Starts video recording through VideoRecorder and registers a listener that reports the
 * recording's start, error and finish as short toasts on the activity.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;
import android.widget.Toast;

import com.naver.glink.android.sdk.VideoRecorder;

final class StartRecordAction implements Runnable {
    private final Activity activity;

    private StartRecordAction(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new StartRecordAction(activity);
    }


    @Override
    public void run() {


        // Recording is started before the listener is set.
        VideoRecorder.startRecording(activity);

        // Each run replaces the listener with a new one bound to this action's activity. The
        // finished callback's string argument is not used in its toast.
        VideoRecorder.setRecordListener(new VideoRecorder.RecordListener() {
            @Override
            public void onRecordStarted() {
                Toast.makeText(activity, "녹화 시작합니다", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRecordError() {
                Toast.makeText(activity, "녹화 에러!!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRecordFinished(String cmd) {
                Toast.makeText(activity, "녹화 끝났어요", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
