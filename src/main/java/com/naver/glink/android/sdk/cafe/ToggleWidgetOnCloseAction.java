/*
 * Flips whether the widget is shown when the SDK unloads, reading the current preference and
 * passing its negation to Glink.showWidgetWhenUnloadSdk.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;

import com.naver.glink.android.sdk.Glink;
import com.naver.plug.cafe.util.PreferenceUtils;

final class ToggleWidgetOnCloseAction implements Runnable {
    private final Activity activity;

    private ToggleWidgetOnCloseAction(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new ToggleWidgetOnCloseAction(activity);
    }

    @Override
    public void run() {
        // The menu label comes from the same preference and names the opposite state, so it shows
        // what this call will switch to.
        Glink.showWidgetWhenUnloadSdk(activity, !PreferenceUtils.isShowWidgetWhenUnloadSdk(activity));
    }
}
