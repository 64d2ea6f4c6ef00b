/*
 * Saves and reads the chosen theme name under the key "theme" in the activity's own private
 * preferences, a store kept apart from the SDK's glink_sdk file.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;
import android.content.Context;

final class CafePrefs {

    static void saveTheme(Activity activity, String theme) {
        activity.getPreferences(Context.MODE_PRIVATE).edit().putString("theme", theme).apply();
    }

    /** Returns null when no theme was saved. */
    static String getSavedTheme(Activity activity) {
        return activity.getPreferences(Context.MODE_PRIVATE).getString("theme", null);
    }
}
