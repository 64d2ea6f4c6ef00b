/*
 * Applies one theme. It runs the theme's own Runnable, saves the theme name through CafePrefs, and
 * then stops Glink.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;
import android.support.v4.util.Pair;

import com.naver.glink.android.sdk.Glink;

final class ThemeItemAction implements Runnable {

    private final Pair<String, Runnable> pair;
    private final Activity activity;

    private ThemeItemAction(Pair<String, Runnable> pair, Activity activity) {
        this.pair = pair;
        this.activity = activity;
    }

    public static Runnable create(Pair<String, Runnable> pair, Activity activity) {
        return new ThemeItemAction(pair, activity);
    }

    @Override
    public void run() {
        // The theme's runnable runs first, so its effect is in place before the name is saved and
        // the SDK is stopped.
        pair.second.run();
        // The saved name is what ThemeMenuItem later compares against to preselect this entry.
        CafePrefs.saveTheme(activity, pair.first);
        Glink.stop(activity);
    }
}
