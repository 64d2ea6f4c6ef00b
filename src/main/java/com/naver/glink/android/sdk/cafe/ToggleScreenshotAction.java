/*
 * Flips the screenshot setting by reading the current preference and passing the opposite value to
 * Glink.setUseScreenshot.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;

import com.naver.glink.android.sdk.Glink;
import com.naver.plug.cafe.util.PreferenceUtils;

final class ToggleScreenshotAction implements Runnable {

    private final Activity activity;

    private ToggleScreenshotAction(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new ToggleScreenshotAction(activity);
    }

    @Override
    public void run() {
        // The negation means repeated taps alternate the setting, provided the Glink call stores
        // the new value where PreferenceUtils reads it.
        Glink.setUseScreenshot(activity, !PreferenceUtils.isUseScreenshot(activity));
    }
}
