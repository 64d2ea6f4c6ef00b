/*
 * Shows a short toast with the current VideoRecorder.isRecording() result as "true" or "false".
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;
import android.widget.Toast;

import com.naver.glink.android.sdk.VideoRecorder;

final class ShowVersionAction implements Runnable {

    private final Activity activity;

    private ShowVersionAction(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new ShowVersionAction(activity);
    }

    @Override
    public void run() {
        // The empty-string concatenation turns the boolean into its text form.
        Toast.makeText(activity, "" + VideoRecorder.isRecording(), Toast.LENGTH_SHORT).show();
    }
}
