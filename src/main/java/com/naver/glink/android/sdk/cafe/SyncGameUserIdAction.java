package com.naver.glink.android.sdk.cafe;

import android.app.Activity;

import com.naver.glink.android.sdk.Glink;

final class SyncGameUserIdAction implements Runnable {

    private final Activity activity;
    /**
     * Holds the generated game user id from the menu, even though the field is named channelId.
     */
    private final String channelId;

    private SyncGameUserIdAction(Activity activity, String channelId) {
        this.activity = activity;
        this.channelId = channelId;
    }

    public static Runnable create(Activity activity, String channelId) {
        return new SyncGameUserIdAction(activity, channelId);
    }

    @Override
    public void run() {
        Glink.syncGameUserId(activity, channelId);
    }
}
