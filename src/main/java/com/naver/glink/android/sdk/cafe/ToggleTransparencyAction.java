/*
 * Flips transparency by reading the current preference and writing its negation back through
 * PreferenceUtils.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;

import com.naver.plug.cafe.util.PreferenceUtils;

final class ToggleTransparencyAction implements Runnable {
    private final Activity activity;

    private ToggleTransparencyAction(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new ToggleTransparencyAction(activity);
    }


    @Override
    public void run() {
        // Unlike the other toggles, this one writes the preference directly instead of going
        // through a Glink call.
        PreferenceUtils.setTransparencyEnabled(activity, !PreferenceUtils.isTransparencyEnabled(activity));
    }
}
