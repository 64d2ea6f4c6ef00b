/*
 * Opens an article through Glink.startArticle, always passing the fixed value 928 with the
 * activity held by the action.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;

import com.naver.glink.android.sdk.Glink;

final class StartArticleAction implements Runnable {

    private final Activity activity;

    private StartArticleAction(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new StartArticleAction(activity);
    }

    @Override
    public void run() {
        // The value is hard-coded, so every tap opens the same target.
        Glink.startArticle(activity, 928);
    }
}
