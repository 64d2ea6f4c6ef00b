/*
 * Flips the video-record setting by reading the current preference and passing the opposite value
 * to Glink.setUseVideoRecord.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;

import com.naver.glink.android.sdk.Glink;
import com.naver.plug.cafe.util.PreferenceUtils;

final class ToggleVideoRecordAction implements Runnable {

    private final Activity activity;

    private ToggleVideoRecordAction(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new ToggleVideoRecordAction(activity);
    }

    @Override
    public void run() {
        // A stored true becomes a false argument and vice versa. The menu label reads the same
        // preference, so it flips after the menu is reopened.
        Glink.setUseVideoRecord(activity, !PreferenceUtils.isUseVideoRecord(activity));
    }
}
