/*
 * Shows the SDK widget by calling Glink.startWidget with the activity captured when the menu was
 * built.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;

import com.naver.glink.android.sdk.Glink;

final class StartWidgetAction implements Runnable {
    private final Activity activity;

    private StartWidgetAction(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new StartWidgetAction(activity);
    }

    @Override
    public void run() {
        Glink.startWidget(activity);

    }
}
