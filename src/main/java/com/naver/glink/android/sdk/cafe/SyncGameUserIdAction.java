/*
 * Pushes a game user id to the SDK through Glink.syncGameUserId.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;

import com.naver.glink.android.sdk.Glink;

final class SyncGameUserIdAction implements Runnable {

    private final Activity activity;
    /**
     * Holds the string built when the menu was created, so the id sent matches the one shown in
     * the menu label.
     */
    private final String gameUserId;

    private SyncGameUserIdAction(Activity activity, String gameUserId) {
        this.activity = activity;
        this.gameUserId = gameUserId;
    }

    public static Runnable create(Activity activity, String gameUserId) {
        return new SyncGameUserIdAction(activity, gameUserId);
    }

    @Override
    public void run() {
        Glink.syncGameUserId(activity, gameUserId);
    }
}
