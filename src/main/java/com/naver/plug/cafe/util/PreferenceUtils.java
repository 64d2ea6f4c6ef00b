/*
 * Each getPreferences call wraps the same glink_sdk file in a fresh object, and the static helpers
 * open it on every call, so instances hold no state of their own. Reads fall back to false or -1
 * when a key was never written. Writes go through apply(), which updates the in-memory values at
 * once and saves to disk in the background.
 */
package com.naver.plug.cafe.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings, kept in one SharedPreferences file.
 */
public final class PreferenceUtils {

    /**
     * These key names identify the stored values, so renaming one leaves values already saved
     * under the old name unread.
     */
    public static final String TRANSPARENCY_ENABLED = "pref_transparency_enabled";
    public static final String SHOW_WIDGET_WHEN_UNLOAD_SDK = "pref_show_widget_when_unload_sdk";
    public static final String USE_VIDEO_RECORD = "pref_use_video_record";
    public static final String USE_SCREENSHOT = "pref_use_screenshot";
    public static final String WIDGET_POSITION_IS_LEFT = "pref_widget_first_position_is_left";
    public static final String WIDGET_POSITION_PERCENT = "pref_widget_first_position_percent";

    private final SharedPreferences preferences;

    private PreferenceUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PreferenceUtils getPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return new PreferenceUtils(context.getSharedPreferences("glink_sdk", Context.MODE_PRIVATE));
    }

    public static boolean isTransparencyEnabled(Context context) {
        return getPreferences(context).getBoolean(TRANSPARENCY_ENABLED);
    }

    public static void setTransparencyEnabled(Context context, boolean enabled) {
        getPreferences(context).putBoolean(TRANSPARENCY_ENABLED, enabled);
    }

    public static boolean isShowWidgetWhenUnloadSdk(Context context) {
        return getPreferences(context).getBoolean(SHOW_WIDGET_WHEN_UNLOAD_SDK);
    }

    public static boolean isUseVideoRecord(Context context) {
        return getPreferences(context).getBoolean(USE_VIDEO_RECORD);
    }

    public static boolean isUseScreenshot(Context context) {
        return getPreferences(context).getBoolean(USE_SCREENSHOT);
    }

    /** Returns -1 for a key never stored: for the widget position, no start position. */
    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }

    public boolean getBoolean(String key) {
        // Unset switches read as false, so every feature switch starts off.
        return preferences.getBoolean(key, false);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        // apply() makes the value visible to reads right away, so the widget or screen built next
        // sees it.
        preferences.edit().putBoolean(key, value).apply();
    }
}
