/*
 * Stops video recording through VideoRecorder; the action has no state, so a single shared
 * instance is used.
 */
package com.naver.glink.android.sdk.cafe;

import com.naver.glink.android.sdk.VideoRecorder;

final class StopRecordAction implements Runnable {
    private static final StopRecordAction INSTANCE = new StopRecordAction();

    private StopRecordAction() {
    }


    /**
     * Returns the same instance on every call, unlike the activity-bound actions, which are
     * created per menu build.
     */
    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        VideoRecorder.stopRecording();
    }
}
